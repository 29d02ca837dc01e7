/*
 * Creates the main router from the Vert.x supplier under proxykey60 and stores it under
 * proxykey68. It then wraps that router in a Mutiny router stored under proxykey69. Route
 * registration and the finalize step read both keys, so this step has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    RuntimeValue configurationValue = new RuntimeValue(configuration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    Supplier vertx = (Supplier) context.getValue("proxykey60");
    RuntimeValue router = recorder.initializeRouter(vertx);
    context.putValue("proxykey68",router);
    // The router just stored is read back from the context before it is wrapped for Mutiny.
    router = (RuntimeValue) context.getValue("proxykey68");
    RuntimeValue mutinyRouter = recorder.createMutinyRouter(router);
    context.putValue("proxykey69",mutinyRouter);
}
  public Object[] $quarkus$createArray(){ return new Object[] { }; }
}
