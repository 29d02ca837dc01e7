/*
 * Registers a supplier that creates the health reporter, sets ten check selections and the bean
 * manager, and then runs postConstruct.
 */
package io.smallrye.health;

import static io.quarkus.arc.setup.SupplierBean.select;

import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.SupplierBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * The health reporter, with the checks of each kind injected into its package-private fields.
 */
public class SmallRyeHealthReporter_Bean extends SupplierBean<SmallRyeHealthReporter> {
    public SmallRyeHealthReporter_Bean() {
        super(SmallRyeHealthReporter.class, () -> {
            SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
            // Synchronous and asynchronous checks are each selected under Liveness, Readiness,
            // Wellness and Startup. Each also gets an Any selection that takes every check of that
            // type, whatever its kind.
            reporter.livenessChecks = select(HealthCheck.class, Liveness.Literal.INSTANCE);
            reporter.readinessChecks = select(HealthCheck.class, Readiness.Literal.INSTANCE);
            reporter.wellnessChecks = select(HealthCheck.class, Wellness.Literal.INSTANCE);
            reporter.startupChecks = select(HealthCheck.class, Startup.Literal.INSTANCE);
            reporter.allHealthChecks = select(HealthCheck.class, Any.Literal.INSTANCE);
            reporter.asyncLivenessChecks = select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
            reporter.asyncReadinessChecks = select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
            reporter.asyncWellnessChecks = select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
            reporter.asyncStartupChecks = select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
            reporter.allAsyncHealthChecks = select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
            // The Arc container must be running when the supplier is called, because the bean
            // manager is taken from it then.
            reporter.beanManager = Arc.container().beanManager();
            // This is called last, after every field above is set, so whatever postConstruct does
            // can read them.
            reporter.postConstruct();
            return reporter;
        });
    }
}
