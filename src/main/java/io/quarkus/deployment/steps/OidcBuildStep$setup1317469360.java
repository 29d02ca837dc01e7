/*
 * Startup step that sets up OIDC from the generated OIDC config. It uses the Vert.x supplier
 * stored earlier under proxykey60. The token cache goes under proxykey71, and the result of setup,
 * which also takes the TLS config, goes under proxykey73.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup1317469360 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OidcRecorder recorder = new OidcRecorder();
        // This step depends on proxykey60 being stored by an earlier step; the RESTEasy step reads
        // the same key.
        Supplier vertx = (Supplier) context.getValue("proxykey60");
        // The cache is created before the main setup, and both use the same Vert.x supplier.
        context.putValue("proxykey71", recorder.setupTokenCache(Config.OidcConfig, vertx));
        context.putValue("proxykey73", recorder.setup(Config.OidcConfig, vertx, Config.TlsConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
