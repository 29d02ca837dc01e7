/*
 * Configures Vert.x from the generated VertxConfiguration in NORMAL launch mode, with the shutdown
 * context, an empty customizer list and the executor stored as proxykey55. It then publishes the
 * result and the main and boss suppliers under proxykey60, proxykey63 and proxykey64, which the
 * run-time synthetic-bean step reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration configuration = Config.VertxConfiguration;
        // The list stays empty, so configureVertx receives no customizers.
        List customizers = new ArrayList();
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey55");
        context.putValue("proxykey60", recorder.configureVertx(configuration, mode, (ShutdownContext)shutdownContext, customizers, (ExecutorService)executor));
        // mainSupplier and bossSupplier are called after configureVertx; the run-time bean step
        // maps their results to the two EventLoopGroup entries.
        context.putValue("proxykey63", recorder.mainSupplier());
        context.putValue("proxykey64", recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
