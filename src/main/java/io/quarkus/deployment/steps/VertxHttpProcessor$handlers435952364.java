/*
 * Startup step that builds the HTTP handlers from HTTP config and stores each one under its own
 * key. Static resources go under proxykey161, CORS under proxykey30, basic auth setup under
 * proxykey32, the authentication mechanism handler under proxykey37 and the permission check under
 * proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

import java.util.HashSet;

public class VertxHttpProcessor$handlers435952364 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.handlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // One RuntimeValue of the runtime HTTP config is shared by the static resources recorder
        // and the security recorder, while CORS takes the config directly.
        RuntimeValue configurationValue = new RuntimeValue(Config.HttpConfiguration_2);
        // The program has no static resources of its own.
        context.putValue("proxykey161", new StaticResourcesRecorder(configurationValue, Config.HttpBuildTimeConfig).start(new HashSet()));
        context.putValue("proxykey30", new CORSRecorder(Config.HttpConfiguration_2).corsHandler());
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(configurationValue, Config.HttpBuildTimeConfig);
        context.putValue("proxykey32", recorder.setupBasicAuth(Config.HttpBuildTimeConfig));
        // Whether authentication is proactive is read from the build-time auth config.
        context.putValue("proxykey37", recorder.authenticationMechanismHandler(Config.HttpBuildTimeConfig.auth.proactive));
        context.putValue("proxykey38", recorder.permissionCheckHandler());
    }

    /**
     * No recorded arguments, so the array is empty.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
