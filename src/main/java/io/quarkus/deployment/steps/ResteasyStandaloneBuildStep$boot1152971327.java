/*
 * Startup step that boots RESTEasy at the root path / with an empty deployment, starts it with the
 * shutdown context, and stores under proxykey164 a Vert.x request handler. That handler is built
 * from the Vert.x supplier, the shared executor and the RESTEasy Vert.x config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;

public class ResteasyStandaloneBuildStep$boot1152971327 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        // The program holds no REST resource, so the deployment is empty.
        recorder.staticInit(new ResteasyDeploymentImpl(), "/");
        // staticInit runs before start. The virtual flag comes from build-time HTTP config.
        recorder.start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), Config.HttpBuildTimeConfig.virtual);
        // The same proxykey60 Vert.x supplier is also read by the OIDC step.
        Supplier vertx = (Supplier) context.getValue("proxykey60");
        // proxykey55 holds the executor that the context propagation step reads as an
        // ExecutorService; here only Executor is needed.
        Executor executor = (Executor) context.getValue("proxykey55");
        context.putValue("proxykey164", recorder.vertxRequestHandler(vertx, executor, Config.ResteasyVertxConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
