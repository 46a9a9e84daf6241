package com.transsion.hulk.unifiedapproval.feign;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * The fallback swallows the failure: the method returns void, so a caller cannot tell a failed
 * parse from a successful one.
 */
@Component
public class UaSdkReportFeignCallbackFactory implements FallbackFactory<UaSdkReportFeignService> {

    @Override
    public UaSdkReportFeignService create(Throwable throwable) {
        return new UaSdkReportFeignService() {
            @Override
            public void parseZipFile(MultipartFile file, String type) {
                // do nothing here
            }
        };
    }
}
