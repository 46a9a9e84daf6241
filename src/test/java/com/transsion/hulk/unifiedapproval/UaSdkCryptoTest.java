/*
 * Checks public-key handling through real start calls against UaStubServer: the key is fetched
 * once within its validity and again after it, and the key call carries one chosen header of the
 * current request. Each test uses its own sysCode, so its key calls can be told apart in the call
 * log shared with other tests.
 */
package com.transsion.hulk.unifiedapproval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.transsion.hulk.unifiedapproval.cache.CacheEntity;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.service.crypto.IUaSdkCryptoService;
import com.transsion.hulk.unifiedapproval.service.sdk.IUaSdkService;
import com.transsion.hulk.unifiedapproval.stub.UaStubServer;
import com.transsion.platform.base.BaseResponse;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class UaSdkCryptoTest extends StandInTest {

    @Autowired
    private IUaSdkService sdk;

    @Autowired
    private IUaSdkCryptoService cryptoService;

    @Test
    void publicKeyIsFetchedOnceWithinItsValidity() {
        // The second push within validity takes the key from the cache, so the stub sees one key
        // call.
        assertTrue(push("cache-test").isSuccess());
        assertTrue(push("cache-test").isSuccess());
        assertEquals(1, keyCalls("cache-test").size());

        // The private cache is reached by reflection to age its entry.
        @SuppressWarnings("unchecked")
        Map<String, CacheEntity> cache = (Map<String, CacheEntity>) ReflectionTestUtils.getField(cryptoService, "publicKeyCache");
        CacheEntity cached = cache.get("cache-test");
        // Moving gmtModify back by exactly expire*1000 ms makes the entry's age at least the
        // limit, so it counts as expired and the third push fetches again.
        cached.setGmtModify(cached.getGmtModify() - cached.getExpire() * 1000L);
        assertTrue(push("cache-test").isSuccess());
        assertEquals(2, keyCalls("cache-test").size());
    }

    @Test
    void publicKeyCallForwardsHeadersOfCurrentRequest() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("P-Auth", "token-1");
        request.addHeader("Other", "not forwarded");
        // Binds the mock request to this thread as the current request.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            assertTrue(push("header-test").isSuccess());
        } finally {
            // Cleared in finally so the bound request cannot reach later tests on this thread.
            RequestContextHolder.resetRequestAttributes();
        }
        Map<String, String> forwarded = keyCalls("header-test").get(0).headers;
        assertEquals("token-1", forwarded.get("P-Auth"));
        // Of the bound request's headers only P-Auth arrives; the recorded map holds nothing else.
        assertEquals(1, forwarded.size());
    }

    private BaseResponse<Boolean> push(String sysCode) {
        FlowStartDTO request = sample("start", FlowStartDTO.class);
        request.setSysCode(sysCode);
        return sdk.start(request);
    }

    private static List<UaStubServer.Call> keyCalls(String sysCode) {
        // Key calls are the recorded calls whose body equals the sysCode.
        return calls().stream().filter(call -> sysCode.equals(call.body)).collect(Collectors.toList());
    }
}
