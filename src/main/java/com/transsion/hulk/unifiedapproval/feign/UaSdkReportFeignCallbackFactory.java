package com.transsion.hulk.unifiedapproval.feign;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * The fallback logs the failure with its cause; the method returns void, so a caller still cannot
 * tell a failed parse from a successful one.
 */
@Component
public class UaSdkReportFeignCallbackFactory implements FallbackFactory<UaSdkReportFeignService> {

    private static final Logger log = LoggerFactory.getLogger(UaSdkReportFeignCallbackFactory.class);

    @Override
    public UaSdkReportFeignService create(Throwable throwable) {
        return new UaSdkReportFeignService() {
            @Override
            public void parseZipFile(MultipartFile file, String type) {
                log.error("zip 文件解析调用失败, type: {}", type, throwable);
            }
        };
    }
}
