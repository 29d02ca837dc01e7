/*
 * Startup step that builds the OpenAPI security filter and HTTP handler. The filter, wrapped in a
 * supplier, goes under proxykey81. The handler, built from the runtime OpenAPI config, goes under
 * proxykey83.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.filter.AutoUrl;
import io.quarkus.smallrye.openapi.runtime.filter.OpenIDConnectSecurityFilter;

public class SmallRyeOpenApiProcessor$handler137560085 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        // The OIDC extension makes the document carry an OpenID Connect security scheme.
        AutoUrl authorizationUrl = new AutoUrl(null, "quarkus.oidc.auth-server-url", "/protocol/openid-connect/auth");
        AutoUrl tokenUrl = new AutoUrl(null, "quarkus.oidc.auth-server-url", "/protocol/openid-connect/token");
        // The token URL object is passed twice, so the last two slots get the same URL. The scheme
        // is built with the names SecurityScheme and Authentication.
        OpenIDConnectSecurityFilter filter = new OpenIDConnectSecurityFilter("SecurityScheme", "Authentication", authorizationUrl, tokenUrl, tokenUrl);
        context.putValue("proxykey81", recorder.autoSecurityFilterSupplier(filter));
        // The handler is built independently of the filter; both recorder calls only take the
        // values shown.
        context.putValue("proxykey83", recorder.handler(Config.OpenApiRuntimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
