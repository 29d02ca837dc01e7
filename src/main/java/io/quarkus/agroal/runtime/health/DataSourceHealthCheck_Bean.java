/*
 * Registers DataSourceHealthCheck as a singleton bean qualified with Readiness and Any, whose
 * supplier builds the check and calls init() on it before handing it out.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.setup.SupplierBean;

import org.eclipse.microprofile.health.Readiness;

public class DataSourceHealthCheck_Bean extends SupplierBean<DataSourceHealthCheck> {
    public DataSourceHealthCheck_Bean() {
        super(DataSourceHealthCheck.class.getName(), DataSourceHealthCheck.class, Readiness.Literal.INSTANCE, () -> {
            DataSourceHealthCheck check = new DataSourceHealthCheck();
            check.init();
            return check;
        });
    }
}
