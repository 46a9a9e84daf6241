/*
 * Turns objects into JSON and parses JSON back into typed objects through one shared Jackson
 * mapper that is built on first use. getInstance creates the mapper under a class lock the first
 * time, and every later call reuses that same instance, so its settings apply to all callers. Both
 * public methods log any failure and return null instead of throwing, so callers must check the
 * result for null.
 */
package com.transsion.hulk.unifiedapproval.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JacksonUtil {

    private JacksonUtil() {

    }

    private static Logger log = LoggerFactory.getLogger(JacksonUtil.class);

    /**
     * Volatile, so the double-checked lock in getInstance never publishes a partly built mapper.
     */
    static volatile ObjectMapper objectMapper = null;

    /**
     * The outer null check skips the lock once the mapper exists, and the inner check stops two
     * threads that both saw null from each building a mapper.
     */
    private static ObjectMapper getInstance() {
        if (objectMapper == null) {
            synchronized (JacksonUtil.class) {
                if (objectMapper == null) {
                    objectMapper = getObjectMapper();
                }
            }
        }
        return objectMapper;
    }


    private static ObjectMapper getObjectMapper() {
        log.info("####获取ObjectMapper");
        JsonMapper.Builder builder = JsonMapper.builder();
        // 缩进输出
        builder.configure(SerializationFeature.INDENT_OUTPUT, true);

        // 遇到空对象不抛异常
        builder.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

        // 配置map排序
        builder.configure(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS, false);

        // Unknown JSON fields are ignored instead of failing the parse, so extra properties in the
        // input do not break deserialization.
        builder.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // 兼容单引号
        builder.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

        // 允许原生JSON包含未编码的控制字符：包括换行符
        builder.configure(JsonReadFeature.ALLOW_UNESCAPED_CONTROL_CHARS.mappedFeature(), true);

        // 针对注解生效，默认是true
        builder.enable(MapperFeature.USE_ANNOTATIONS);
        // NON_EMPTY leaves out null fields and empty strings, collections and maps, so an empty
        // value and a missing one produce the same JSON.
        builder.serializationInclusion(JsonInclude.Include.NON_EMPTY);

        return builder.build();
    }

    /**
     * A null return means serialization threw and the error was logged.
     */
    public static <T> String toString(T t) {
        try {
            return getInstance().writeValueAsString(t);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null return can mean the parse failed or that the JSON was literally null.
     */
    public static <T> T parse(String content, Class<T> type) {
        try {
            return getInstance().readValue(content, type);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return null;
    }

}
