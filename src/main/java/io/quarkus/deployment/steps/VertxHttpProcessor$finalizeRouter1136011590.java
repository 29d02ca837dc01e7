/*
 * Completes the main HTTP router at startup. It creates a graceful-shutdown filter and mounts the
 * framework router under /q/ on the main router. It then passes the main and Mutiny routers, three
 * prioritized filters and shared runtime objects to the recorder's finalizeRouter. Routers,
 * handlers, the executor and the Vert.x supplier all come from the startup context, so the steps
 * that store proxykey68, proxykey69 and proxykey166 must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    RuntimeValue configurationValue = new RuntimeValue(configuration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    // The filter is stored here and read back under proxykey168 near the end, where the cast
    // expects a GracefulShutdownFilter.
    context.putValue("proxykey168",recorder.createGracefulShutdownHandler());
    RuntimeValue mainRouter = (RuntimeValue) context.getValue("proxykey68");
    RuntimeValue frameworkRouter = (RuntimeValue) context.getValue("proxykey166");
    // Routes added to the framework router stored under proxykey166, such as the health routes,
    // are mounted beneath /q/ on the main router.
    recorder.mountFrameworkRouter(mainRouter,frameworkRouter,"/q/");
    // Each filter pairs a handler read from the context with a priority, and the three are given
    // 300, 200 and 100 in list order.
    ArrayList filters = new ArrayList(3);
    Filters.SimpleFilter filter = new Filters.SimpleFilter();
    Handler handler = (Handler) context.getValue("proxykey30");
    filter.setHandler(handler);
    filter.setPriority(300);
    filters.add(filter);
    filter = new Filters.SimpleFilter();
    handler = (Handler) context.getValue("proxykey37");
    filter.setHandler(handler);
    filter.setPriority(200);
    filters.add(filter);
    filter = new Filters.SimpleFilter();
    handler = (Handler) context.getValue("proxykey38");
    filter.setHandler(handler);
    filter.setPriority(100);
    filters.add(filter);
    LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
    Optional optional = Optional.empty();
    ShutdownConfig shutdownConfig = Config.ShutdownConfig;
    BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey154");
    Consumer defaultRouteHandler = (Consumer) context.getValue("proxykey161");
    Supplier vertx = (Supplier) context.getValue("proxykey60");
    RuntimeValue router = (RuntimeValue) context.getValue("proxykey68");
    RuntimeValue mutinyRouter = (RuntimeValue) context.getValue("proxykey69");
    // Launch mode is fixed to NORMAL, and no body handler is passed because requireBodyHandler is
    // false, so proxykey53 is not read here.
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    boolean requireBodyHandler = false;
    Handler bodyHandler = null;
    GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) context.getValue("proxykey168");
    Executor executor = (Executor) context.getValue("proxykey55");
    // The root path "/" and an empty Optional are passed with the routers, filters and
    // configuration in one call.
    recorder.finalizeRouter(beanContainer,defaultRouteHandler,filters,vertx,liveReloadConfig,optional,router,mutinyRouter,"/",launchMode,requireBodyHandler,bodyHandler,gracefulShutdownFilter,shutdownConfig,executor);
}
  public Object[] $quarkus$createArray(){ return new Object[] { }; }
}
