/*
 * Builds the request body handler at startup from the runtime and build-time HTTP configuration,
 * and stores it in the startup context under proxykey53 for later steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    public void deploy(StartupContext context) {
        // The step name is recorded on the shared context before deploy_0 runs, and the empty
        // array from $quarkus$createArray passes no values into it.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    RuntimeValue configurationValue = new RuntimeValue(configuration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    // Only the handler outlives this step, because the recorder is a local that is dropped when
    // deploy_0 returns.
    context.putValue("proxykey53",recorder.createBodyHandler());
}
  public Object[] $quarkus$createArray(){ return new Object[] { }; }
}
