package com.transsion.hulk.unifiedapproval;

import com.transsion.hulk.unifiedapproval.example.UaSdkExample;
import com.transsion.hulk.unifiedapproval.stub.UaStubServer;
import com.transsion.hulk.unifiedapproval.util.JacksonUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * A host context built as the example builds it, against the stand-in server, started once on a free port.
 * Each class closes its context: Ribbon reads its servers through Archaius, which holds one context per JVM.
 */
@SpringBootTest(classes = UaSdkExample.class)
@DirtiesContext
public abstract class StandInTest {

    private static ConfigurableApplicationContext stub;

    @DynamicPropertySource
    static void stubPort(DynamicPropertyRegistry registry) {
        // Property sources run for each context built; only the first one starts the server.
        if (stub == null) {
            // Port 0 lets the system pick a free port, which is read back from the web server
            // below.
            stub = UaStubServer.start("--stub.port=0");
        }
        int port = ((WebServerApplicationContext) stub).getWebServer().getPort();
        registry.add("stub.port", () -> port);
    }

    protected static List<UaStubServer.Call> calls() {
        return stub.getBean(UaStubServer.class).calls;
    }

    protected static UaStubServer.Call lastCall() {
        // Throws when no call has been recorded.
        return calls().get(calls().size() - 1);
    }

    /**
     * The example's sample request for a job
     */
    public static <T> T sample(String job, Class<T> type) {
        try {
            // The path is relative to the working directory; each call parses a fresh object that
            // callers may change.
            return JacksonUtil.parse(new String(Files.readAllBytes(Paths.get("example/requests", job + ".json")),
                    StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
