/*
 * Registers a supplier that builds HttpAuthorizer from the HttpAuthenticator and
 * IdentityProviderManager beans, a new AuthorizationController and every HttpSecurityPolicy bean
 * of any qualifier. The first two are resolved with get each time the supplier runs.
 */
package io.quarkus.vertx.http.runtime.security;

import static io.quarkus.arc.setup.SupplierBean.select;

import io.quarkus.arc.setup.SupplierBean;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import javax.enterprise.inject.Any;

public class HttpAuthorizer_Bean extends SupplierBean<HttpAuthorizer> {
    public HttpAuthorizer_Bean() {
        super(HttpAuthorizer.class, () -> new HttpAuthorizer(select(HttpAuthenticator.class).get(),
                select(IdentityProviderManager.class).get(), new AuthorizationController(),
                select(HttpSecurityPolicy.class, Any.Literal.INSTANCE)));
    }
}
