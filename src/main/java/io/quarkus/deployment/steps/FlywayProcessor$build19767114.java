/*
 * Startup step that stores under proxykey79 the Flyway supplier for the <default> datasource,
 * created with both flags off.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$build19767114 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // A fresh recorder is made for each run of the step.
        FlywayRecorder recorder = new FlywayRecorder();
        // The program ships no migrations.
        context.putValue("proxykey79", recorder.flywaySupplier("<default>", false, false));
    }

    /**
     * No recorded arguments, so the array is empty.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
