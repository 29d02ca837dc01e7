package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.Default_ComponentsProvider;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.pgclient.PgPool;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.util.List;

import org.flywaydb.core.Flyway;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationTest {
    @BeforeAll
    static void start() {
        // These are set before the application starts because Config reads its values when its
        // class first loads; set any later, they would not be seen.
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.auth.permission.closed.paths", "/closed/*");
        System.setProperty("quarkus.http.auth.permission.closed.policy", "deny");
        System.setProperty("quarkus.http.auth.permission.members.paths", "/members/*");
        System.setProperty("quarkus.http.auth.permission.members.policy", "authenticated");
        new ApplicationImpl().start(new String[] { "--greeting=hello" });
    }

    /**
     * Headers come as name, value pairs, and an odd count reads past the array and throws
     * ArrayIndexOutOfBoundsException. Every method, POST included, is sent with an empty body, and
     * each call makes a new HttpClient.
     */
    static HttpResponse<String> send(int port, String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        request.method(method, HttpRequest.BodyPublishers.noBody());
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        return send(8080, "GET", path, headers);
    }

    // Starts the program in a JVM of its own, as GeneratedMain starts it.
    static Process startProcess(int port, String datasourceUrl) throws Exception {
        // redirectErrorStream merges stderr into stdout, so one stream holds everything the child
        // prints.
        Process process = new ProcessBuilder("java", "-Dquarkus.http.port=" + port, "-Dquarkus.datasource.jdbc.url=" + datasourceUrl,
                "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()).redirectErrorStream(true).start();
        // Polls the liveness route up to 100 times, 200 ms apart, which is about 20 seconds in
        // all. A refused connection is an IOException and means the child is not listening yet;
        // any HTTP answer, even an error status, counts as started.
        for (int i = 0; i < 100; i++) {
            try {
                send(port, "GET", "/q/health/live");
                return process;
            } catch (java.io.IOException notYet) {
                Thread.sleep(200);
            }
        }
        throw new IllegalStateException("not listening on " + port);
    }

    @Test
    void startsAnswersOnItsPortAndStops() throws Exception {
        Process process = startProcess(8181, "jdbc:postgresql://localhost:5432/postgres");
        assertEquals(404, send(8181, "GET", "/nothing-here").statusCode());
        // Any status below 500 passes, so a 404 or 405 for POST on the root is accepted.
        assertTrue(send(8181, "POST", "/").statusCode() < 500);
        process.toHandle().destroy();
        // Reading all bytes blocks until the child exits and closes its output, and the test
        // expects the stop-time report in that merged output.
        assertTrue(new String(process.getInputStream().readAllBytes()).contains("stopped in"));
    }

    @Test
    void readinessIsDownWithoutTheDatabase() throws Exception {
        // Port 1 on localhost is expected to have no database. The readiness check should then
        // report DOWN with 503, while the liveness route that startProcess polls still answers.
        Process process = startProcess(8182, "jdbc:postgresql://localhost:1/postgres");
        HttpResponse<String> ready = send(8182, "GET", "/q/health/ready");
        process.destroy();
        assertEquals(503, ready.statusCode());
        assertTrue(ready.body().contains("\"status\": \"DOWN\""));
    }

    @Test
    void healthRoutesAnswerWithTheDatabaseCheck() throws Exception {
        assertTrue(get("/q/health").body().contains("Database connections health check"));
        // The empty suffix covers /q/health itself. Each route must answer 200 with UP, and the
        // path serves as the failure message.
        for (String path : List.of("", "/live", "/ready", "/well", "/started", "/group")) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void openApiDocumentCarriesTheSecurityScheme() throws Exception {
        assertTrue(get("/swagger.yaml").body().contains("openapi: 3"));
        String json = get("/swagger.json").body();
        assertTrue(json.contains("\"openapi\" : \"3") && json.contains("SecurityScheme"));
        // The query form must return exactly the same JSON as /swagger.json.
        assertEquals(json, get("/swagger?format=json").body());
    }

    @Test
    void swaggerUiLoadsTheDocument() throws Exception {
        assertTrue(get("/swagger-ui/").body().contains("url: '/swagger'"));
        assertEquals(200, get("/swagger-ui/swagger-ui-bundle.js").statusCode());
    }

    @Test
    void corsAnswersPreflightAndOrigin() throws Exception {
        String origin = "http://client.test";
        HttpResponse<String> preflight = send(8080, "OPTIONS", "/q/health", "Origin", origin, "Access-Control-Request-Method", "GET");
        // Allow-Methods must echo exactly the one method the preflight requested.
        assertEquals(List.of("GET"), preflight.headers().allValues("Access-Control-Allow-Methods"));
        assertEquals(List.of(origin), get("/q/health/live", "Origin", origin).headers().allValues("Access-Control-Allow-Origin"));
    }

    @Test
    void permissionsRefuseAnonymousRequests() throws Exception {
        // Anonymous requests get 403 on both the deny paths and the authenticated paths, while the
        // health path, which has no rule, stays open.
        assertEquals(403, get("/closed/x").statusCode());
        assertEquals(403, get("/members/x").statusCode());
        assertEquals(200, get("/q/health/live").statusCode());
    }

    @Test
    void syntheticBeansResolveToLiveObjects() throws Exception {
        PgPool pool = Arc.container().instance(PgPool.class).get();
        assertEquals(1, pool.query("SELECT 1").execute().toCompletionStage().toCompletableFuture().get().iterator().next().getInteger(0));
        io.vertx.mutiny.pgclient.PgPool mutinyPool = Arc.container().instance(io.vertx.mutiny.pgclient.PgPool.class).get();
        assertEquals(1, mutinyPool.query("SELECT 1").executeAndAwait().iterator().next().getInteger(0));
        try (Connection connection = Arc.container().instance(AgroalDataSource.class).get().getConnection()) {
            assertTrue(connection.createStatement().executeQuery("SELECT 1").next());
        }
        Arc.container().instance(Flyway.class).get().info();
        assertEquals(2, Arc.container().instance(SmallRyeManagedExecutor.class).get().supplyAsync(() -> 2).get());
        // Each synthetic bean's instance must be an instance of every type it declares. The cast
        // expects each type to be a Class, so a parameterized type would throw ClassCastException.
        for (String key : Default_ComponentsProvider.SYNTHETIC_KEYS) {
            InjectableBean<Object> bean = Arc.container().bean(key);
            Object instance = Arc.container().instance(bean).get();
            assertTrue(bean.getTypes().stream().allMatch(type -> ((Class<?>) type).isInstance(instance)), key);
        }
        // The bean under this key must return the same arguments that start passed in, which
        // doStart put into the startup context.
        assertArrayEquals(new String[] { "--greeting=hello" }, (String[]) Arc.container().instance(
                Arc.container().bean("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707")).get());
    }
}
