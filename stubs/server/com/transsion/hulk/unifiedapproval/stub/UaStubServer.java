package com.transsion.hulk.unifiedapproval.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.transsion.hulk.unifiedapproval.config.UaSdkAutoConfiguration;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.util.AESUtil;
import com.transsion.hulk.unifiedapproval.util.JacksonUtil;
import com.transsion.hulk.unifiedapproval.util.RSAUtil;
import com.transsion.platform.base.BaseResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.archaius.ArchaiusAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.HttpHeaders;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in for the two remote services that the SDK calls, not the real servers:
 * UNIFIED-APPROVAL-CORE-SERVICE (public keys) and UNIFIED-APPROVAL-PROXY-SERVICE (flows, todos,
 * zip reports), both on one localhost port (stub.port, 18080 by default). It keeps what it
 * receives in memory, with detail data decrypted, and logs it.
 */
// Archaius is global to the JVM: left to the host, where tests run both in one
@SpringBootApplication(exclude = {UaSdkAutoConfiguration.class, ArchaiusAutoConfiguration.class})
@RestController
public class UaStubServer {

    private static final Logger log = LoggerFactory.getLogger(UaStubServer.class);

    /**
     * 代理层各接口的请求体类型
     */
    private static final Map<String, Class<?>> BODY_TYPES = new HashMap<>();

    static {
        BODY_TYPES.put("/api/v2/process/oneworksStart", FlowStartExtendParamDTO.class);
        BODY_TYPES.put("/api/v2/process/start", FlowStartDTO.class);
        BODY_TYPES.put("/api/v2/todo/todoStateOA", FlowStartDTO.class);
        BODY_TYPES.put("/api/v2/process/bpm/start", FlowStartAndFormDataDTO.class);
        BODY_TYPES.put("/api/v2/todo/batchUpdateTodoState", BatchApprovalDTO.class);
    }

    /**
     * 公钥 → 私钥
     */
    private final Map<String, String> privateKeys = new ConcurrentHashMap<>();

    /**
     * 收到的调用，按到达顺序
     */
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    @Autowired
    private ObjectMapper objectMapper;

    public static void main(String[] args) {
        start(args);
    }

    public static ConfigurableApplicationContext start(String... args) {
        // its own config name, so the example's application.properties on the same classpath stays out
        return new SpringApplicationBuilder(UaStubServer.class)
                .properties("spring.config.name=stub-server", "server.port=${stub.port:18080}")
                .run(args);
    }

    @GetMapping("/api/crypto/getPublicKey")
    public BaseResponse<String> getPublicKey(@RequestParam String sysCode, @RequestParam long expireTimes,
                                             @RequestHeader HttpHeaders headers) throws Exception {
        RSAUtil.RSAKeyPair keyPair = RSAUtil.initKey();
        privateKeys.put(keyPair.getPublicKey(), keyPair.getPrivateKey());
        Map<String, String> forwarded = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.forEach((name, values) -> {
            if (name.regionMatches(true, 0, "P-", 0, 2)) {
                forwarded.put(name, values.get(0));
            }
        });
        log.info("getPublicKey sysCode={} expireTimes={} P- headers={}", sysCode, expireTimes, forwarded);
        calls.add(new Call("/api/crypto/getPublicKey", sysCode, forwarded, null));
        return BaseResponse.success(keyPair.getPublicKey());
    }

    @PostMapping({"/api/v2/process/oneworksStart", "/api/v2/process/start", "/api/v2/todo/todoStateOA",
            "/api/v2/process/bpm/start", "/api/v2/todo/batchUpdateTodoState"})
    public BaseResponse<Boolean> receive(HttpServletRequest request, @RequestBody String raw) throws IOException {
        String path = request.getRequestURI();
        JsonNode body = objectMapper.readTree(raw);
        if (!decrypt(body)) {
            log.warn("{}: detailData could not be decrypted", path);
            return BaseResponse.fail("500", "detailData解密失败");
        }
        Object dto = objectMapper.treeToValue(body, BODY_TYPES.get(path));
        log.info("{} received, detail data decrypted:\n{}", path, JacksonUtil.toString(dto));
        calls.add(new Call(path, dto, null, raw));
        return BaseResponse.success(true);
    }

    @PostMapping("/api/v2/report/parse")
    public void parse(@RequestParam("file") MultipartFile file, @RequestParam(required = false) String type) throws IOException {
        Map<String, Integer> entries = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(file.getInputStream())) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), StreamUtils.drain(zip));
                log.info("report {} (type {}): entry {}, {} bytes", file.getOriginalFilename(), type, entry.getName(), entries.get(entry.getName()));
            }
        }
        calls.add(new Call("/api/v2/report/parse", entries, null, type));
    }

    /**
     * 解密每个带encryptKey和publicKey的detailData，并去掉这两个字段
     */
    private boolean decrypt(JsonNode node) throws IOException {
        if (node.hasNonNull("encryptKey") && node.hasNonNull("publicKey")) {
            String privateKey = privateKeys.get(node.get("publicKey").asText());
            byte[] key = privateKey == null ? null
                    : RSAUtil.decryptByPrivateKey(privateKey, Base64.getDecoder().decode(node.get("encryptKey").asText()));
            String json = key == null ? null : AESUtil.decrypt(node.path("detailData").asText(), new String(key, StandardCharsets.UTF_8));
            if (json == null) {
                return false;
            }
            ((ObjectNode) node).set("detailData", objectMapper.readTree(json));
            ((ObjectNode) node).remove(Arrays.asList("encryptKey", "publicKey"));
        }
        for (JsonNode child : node) {
            if (!decrypt(child)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 一次调用：路径、请求体（明细已解密）、转发的P-请求头，及原始请求体或zip类型
     */
    public static class Call {
        public final String path;
        public final Object body;
        public final Map<String, String> headers;
        public final String raw;

        Call(String path, Object body, Map<String, String> headers, String raw) {
            this.path = path;
            this.body = body;
            this.headers = headers;
            this.raw = raw;
        }
    }
}
