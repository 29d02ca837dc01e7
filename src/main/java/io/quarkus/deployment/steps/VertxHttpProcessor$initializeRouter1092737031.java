/*
 * Registers startup routes on two routers. Swagger UI, Swagger document and catch-all routes go on
 * the main router read from proxykey68. Health routes go on a framework router that this method
 * creates and stores under proxykey166. Each route is a BasicRoute with a path, and sometimes an
 * order, passed to the recorder's addRoute with a handler and a HandlerType of NORMAL or BLOCKING.
 * The main router must already be in the context, and the framework router is created before any
 * health route is added to it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    RuntimeValue configurationValue = new RuntimeValue(configuration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    // Swagger UI is registered twice with the handler from proxykey76, once for the exact path and
    // once with a trailing wildcard, so paths beneath /swagger-ui also match.
    BasicRoute route = new BasicRoute();
    String path = "/swagger-ui";
    route.setPath(path);
    RuntimeValue router = (RuntimeValue) context.getValue("proxykey68");
    Handler handler = (Handler) context.getValue("proxykey76");
    HandlerType type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
    route = new BasicRoute();
    path = "/swagger-ui*";
    route.setPath(path);
    router = (RuntimeValue) context.getValue("proxykey68");
    handler = (Handler) context.getValue("proxykey76");
    type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
    Supplier vertx = (Supplier) context.getValue("proxykey60");
    // The framework router is built from the same Vert.x supplier as the main router. It is stored
    // at once because every health route below reads it back from the context.
    RuntimeValue frameworkRouter = recorder.initializeRouter(vertx);
    context.putValue("proxykey166",frameworkRouter);
    route = new BasicRoute();
    path = "/health";
    route.setPath(path);
    // Each health route gets a newly constructed handler rather than one from the context, and all
    // six are registered as BLOCKING.
    SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
    RuntimeValue healthRouter = (RuntimeValue) context.getValue("proxykey166");
    HandlerType healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(healthRouter,route,healthHandler,healthType);
    route = new BasicRoute();
    path = "/health/live";
    route.setPath(path);
    SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
    healthRouter = (RuntimeValue) context.getValue("proxykey166");
    healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(healthRouter,route,livenessHandler,healthType);
    route = new BasicRoute();
    path = "/health/ready";
    route.setPath(path);
    SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
    healthRouter = (RuntimeValue) context.getValue("proxykey166");
    healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(healthRouter,route,readinessHandler,healthType);
    route = new BasicRoute();
    path = "/health/group";
    route.setPath(path);
    SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
    healthRouter = (RuntimeValue) context.getValue("proxykey166");
    healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(healthRouter,route,groupHandler,healthType);
    route = new BasicRoute();
    path = "/health/well";
    route.setPath(path);
    SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
    healthRouter = (RuntimeValue) context.getValue("proxykey166");
    healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(healthRouter,route,wellnessHandler,healthType);
    route = new BasicRoute();
    path = "/health/started";
    route.setPath(path);
    SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
    healthRouter = (RuntimeValue) context.getValue("proxykey166");
    healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(healthRouter,route,startupHandler,healthType);
    // All four Swagger document paths share the handler from proxykey83, but /swagger is
    // registered as BLOCKING while the .json, .yaml and .yml variants use NORMAL.
    route = new BasicRoute();
    path = "/swagger";
    route.setPath(path);
    router = (RuntimeValue) context.getValue("proxykey68");
    Handler swaggerHandler = (Handler) context.getValue("proxykey83");
    type = HandlerType.valueOf("BLOCKING");
    recorder.addRoute(router,route,swaggerHandler,type);
    route = new BasicRoute();
    path = "/swagger.json";
    route.setPath(path);
    router = (RuntimeValue) context.getValue("proxykey68");
    handler = (Handler) context.getValue("proxykey83");
    type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
    route = new BasicRoute();
    path = "/swagger.yaml";
    route.setPath(path);
    router = (RuntimeValue) context.getValue("proxykey68");
    handler = (Handler) context.getValue("proxykey83");
    type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
    route = new BasicRoute();
    path = "/swagger.yml";
    route.setPath(path);
    router = (RuntimeValue) context.getValue("proxykey68");
    handler = (Handler) context.getValue("proxykey83");
    type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
    route = new BasicRoute();
    path = "/";
    route.setPath(path);
    route.setOrder(10001);
    router = (RuntimeValue) context.getValue("proxykey68");
    handler = (Handler) context.getValue("proxykey164");
    type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
    route = new BasicRoute();
    path = "/*";
    route.setPath(path);
    route.setOrder(10001);
    router = (RuntimeValue) context.getValue("proxykey68");
    handler = (Handler) context.getValue("proxykey164");
    type = HandlerType.valueOf("NORMAL");
    recorder.addRoute(router,route,handler,type);
}
  public Object[] $quarkus$createArray(){ return new Object[] { }; }
}
