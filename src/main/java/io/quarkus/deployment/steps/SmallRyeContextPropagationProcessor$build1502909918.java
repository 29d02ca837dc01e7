/*
 * Startup step that configures SmallRye context propagation. It does a static init with two empty
 * lists, then runtime setup with the shared executor and the shutdown context. It stores under
 * proxykey62 a managed executor built on that same executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        recorder.configureStaticInit(new ArrayList(), new ArrayList());
        // proxykey55 is the executor the RESTEasy step also reads. Both the runtime setup and the
        // managed executor receive this one instance.
        ExecutorService executor = (ExecutorService) context.getValue("proxykey55");
        recorder.configureRuntime(executor, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Runs after configureRuntime, so the managed executor is made once runtime setup is done.
        context.putValue("proxykey62", recorder.initializeManagedExecutor(executor));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
