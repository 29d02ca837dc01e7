/*
 * Configures Vert.x at startup with empty message consumer and codec maps, launch mode NORMAL and
 * the shutdown context. It then forces Vert.x to start and stores the result under proxykey98.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    public VertxProcessor$build609260703() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxRecorder recorder = new VertxRecorder();
    HashMap messageConsumerConfigurations = new HashMap();
    HashMap codecByClass = new HashMap();
    Supplier vertx = (Supplier) context.getValue("proxykey60");
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    recorder.configureVertx(vertx,messageConsumerConfigurations,launchMode,shutdownContext,codecByClass);
    // The proxykey60 supplier is read a second time here, so configureVertx has already applied
    // the settings when forceStart starts the instance.
    Supplier vertxSupplier = (Supplier) context.getValue("proxykey60");
    RuntimeValue started = recorder.forceStart(vertxSupplier);
    context.putValue("proxykey98",started);
}
  public Object[] $quarkus$createArray(){ return new Object[] { }; }
}
