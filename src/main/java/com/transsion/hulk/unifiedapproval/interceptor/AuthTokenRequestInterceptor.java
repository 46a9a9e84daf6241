/*
 * Copies selected identity and tracing headers from the incoming servlet request onto each
 * outgoing Feign request of clients configured with it, such as the crypto client. It finds the
 * incoming request through RequestContextHolder, so forwarding only works when the Feign call runs
 * on the thread bound to that request.
 */
package com.transsion.hulk.unifiedapproval.interceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class AuthTokenRequestInterceptor implements RequestInterceptor {

    /**
     * 待转发的请求头数组
     */
    public final static String[] HEADER_NAMES = {"P-Auth", "P-EmpNo", "P-LangId", "P-SysCode", "P-RequestId", "P-Rtoken"};

    @Override
    public void apply(RequestTemplate requestTemplate) {
        //获取当前请求信息
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // 当前线程没有请求上下文时直接返回
        if (ObjectUtils.isEmpty(attributes)) {
            // The attributes are null when the call runs on a thread with no bound request;
            // nothing is forwarded then.
            return;
        }

        HttpServletRequest request = attributes.getRequest();
        // 获取当前请求头内容
        if (ObjectUtils.isEmpty(request)) {
            return;
        }
        if (ObjectUtils.isEmpty(HEADER_NAMES)) {
            return;
        }

        for (String headerName : HEADER_NAMES) {
            String headerValue = request.getHeader(headerName);
            // Missing or empty headers are skipped, and getHeader yields only the first value of a
            // repeated header.
            if (StringUtils.isEmpty(headerValue)) {
                continue;
            }
            requestTemplate.header(headerName, headerValue);
        }
    }
}
