/*
 * Startup step that sets up logging at runtime init. It uses the generated log and console configs
 * and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The console config is wrapped in a RuntimeValue, as the recorder's constructor takes it.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // No extra handlers, formatters or banner.
        RuntimeValue none = new RuntimeValue(Optional.empty());
        // One empty RuntimeValue fills both optional slots, and the three lists are new and empty.
        // LaunchMode.valueOf would throw IllegalArgumentException if the name matched no constant.
        recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false, none, new ArrayList(), new ArrayList(), new ArrayList(), none, LaunchMode.valueOf("NORMAL"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
