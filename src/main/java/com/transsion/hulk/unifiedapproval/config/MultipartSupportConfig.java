/*
 * Supplies the Feign encoder for multipart uploads: SpringFormEncoder encodes form and file bodies
 * itself and hands every other body to SpringEncoder, which uses the host's HttpMessageConverters.
 */
package com.transsion.hulk.unifiedapproval.config;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;

/**
 * Feign 文件上传（multipart）编码配置，只用于 UaSdkReportFeignService
 */
public class MultipartSupportConfig {

    /**
     * ObjectFactory defers the converters lookup until an encode needs it.
     */
    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    @Bean
    public Encoder feignFormEncoder() {
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
}
