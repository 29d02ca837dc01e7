/*
 * Startup step that gives the shutdown recorder, built from the shutdown config, exactly one
 * listener: the graceful shutdown filter taken from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

public class ShutdownBuildSteps$setupShutdown1963081908 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        // VertxHttpProcessor$finalizeRouter puts the graceful shutdown filter under proxykey168.
        ShutdownListener gracefulShutdownFilter = (ShutdownListener) context.getValue("proxykey168");
        // List.of throws NullPointerException on a null element, so a null from the lookup above
        // fails here.
        recorder.setListeners(List.of(gracefulShutdownFilter));
    }

    /**
     * No recorded arguments, so the array is empty.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
