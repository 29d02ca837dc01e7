/*
 * Startup step that starts the Arc container and attaches the HTTP permission setup to it. The
 * container is created with the shutdown context. initBeanContainer then receives it together with
 * one listener from initPermissions, and the resulting value is stored under proxykey154. Any
 * throwable, checked or not, leaves deploy_0 unwrapped through rethrow$.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ArcProcessor$initializeContainer647015011 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
        ArcRecorder recorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ArcContainer container = recorder.initContainer(shutdownContext, null);
        // Wraps the runtime HTTP config in a RuntimeValue, which the recorder's constructor takes,
        // and also passes the build-time config.
        HttpSecurityRecorder securityRecorder = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
        // The named policies that permissions may use besides those of quarkus.http.auth.policy.
        Map<String, Supplier<HttpSecurityPolicy>> policies = Map.of("deny", DenySecurityPolicy::new, "permit", PermitSecurityPolicy::new, "authenticated", AuthenticatedHttpSecurityPolicy::new);
        // initPermissions reads the build-time HTTP config and gets the three named policies. Its
        // single result is wrapped as a one-element list.
        List listeners = List.of(securityRecorder.initPermissions(Config.HttpBuildTimeConfig, policies));
        context.putValue("proxykey154", recorder.initBeanContainer(container, listeners));
        } catch (Throwable undeclared$) {
            // Throwables are passed on as they are rather than wrapped, so callers see the
            // original exception type.
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    /**
     * The cast to an inferred unchecked type lets checked exceptions escape without being
     * declared. The method never returns normally; its RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
