package com.transsion.hulk.unifiedapproval.feign;

import com.transsion.hulk.unifiedapproval.config.MultipartSupportConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description : zip 文件解析服务调用接口
 */
@FeignClient(name = "UNIFIED-APPROVAL-PROXY-SERVICE", contextId = "uaSdkReportFeignService", fallbackFactory = UaSdkReportFeignCallbackFactory.class, configuration = MultipartSupportConfig.class)
public interface UaSdkReportFeignService {

    /**
     * 解析 zip 文件
     *
     * @param file 文件
     * @param type zip类型
     */
    @RequestMapping(value = "/api/v2/report/parse", produces = MediaType.MULTIPART_FORM_DATA_VALUE, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    void parseZipFile(@RequestPart(name = "file", required = false) MultipartFile file,
                      @RequestParam(name = "type", required = false) String type);
}
