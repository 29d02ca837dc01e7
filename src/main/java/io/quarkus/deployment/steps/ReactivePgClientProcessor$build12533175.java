/*
 * Startup step that configures the reactive PostgreSQL pool for the <default> datasource and
 * publishes it twice. The plain pool goes under proxykey101, then a Mutiny wrapper of it goes
 * under proxykey103. It reads the Vert.x runtime value, the event-loop count supplier and the
 * shutdown context, all placed by earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.reactive.pg.client.runtime.PgPoolRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class ReactivePgClientProcessor$build12533175 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactivePgClientProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        PgPoolRecorder recorder = new PgPoolRecorder();
        RuntimeValue vertx = (RuntimeValue) context.getValue("proxykey98");
        // proxykey23 is where VertxCoreProcessor.createVertxThreadFactory stores the result of
        // calculateEventLoopThreads.
        Supplier eventLoopCount = (Supplier) context.getValue("proxykey23");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Three datasource configs feed the pool: the general runtime one, the reactive one and
        // the PostgreSQL-specific one.
        context.putValue("proxykey101", recorder.configurePgPool(vertx, eventLoopCount, "<default>", Config.DataSourcesRuntimeConfig, Config.DataSourcesReactiveRuntimeConfig, Config.DataSourcesReactivePostgreSQLConfig, shutdownContext));
        // The pool is read back from the context after it was stored, so the put on the line above
        // has to come first.
        context.putValue("proxykey103", recorder.mutinyPgPool((RuntimeValue) context.getValue("proxykey101")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
