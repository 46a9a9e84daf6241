/*
 * Runs the host with stub.port set to a port nothing listens on and the proxy Feign client
 * replaced by a Mockito mock, so retry behaviour is driven by scripted proxy answers.
 * batchUpdateTodoState is used because it skips encryption and so never needs the unreachable key
 * service.
 */
package com.transsion.hulk.unifiedapproval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.transsion.hulk.unifiedapproval.constant.CommonConstants;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.example.UaSdkExample;
import com.transsion.hulk.unifiedapproval.feign.UaSdkCryptoFeignService;
import com.transsion.hulk.unifiedapproval.feign.UaSdkProxyFeignService;
import com.transsion.hulk.unifiedapproval.service.sdk.IUaSdkService;
import com.transsion.platform.base.BaseResponse;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * A host whose services have nothing listening; the proxy client is a mock. Closed after, as StandInTest.
 */
@SpringBootTest(classes = UaSdkExample.class)
@DirtiesContext
class UaSdkRetryTest {

    @MockBean
    private UaSdkProxyFeignService proxyFeignService;

    /**
     * The real crypto client, aimed at the unreachable port.
     */
    @Autowired
    private UaSdkCryptoFeignService cryptoFeignService;

    @Autowired
    private IUaSdkService sdk;

    @DynamicPropertySource
    static void nothingListening(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the OS pick a free port; closing the socket before the context starts leaves
        // nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            registry.add("stub.port", () -> port);
        }
    }

    @Test
    void failedCallIsRetriedUntilSuccess() {
        BatchApprovalDTO request = StandInTest.sample("batchUpdateTodoState", BatchApprovalDTO.class);
        // A failure, then a success: the retry stops after the second call and the success reaches
        // the caller.
        when(proxyFeignService.batchUpdateTodoState(request)).thenReturn(BaseResponse.fail("503", "down"), BaseResponse.success(true));
        assertEquals(true, sdk.batchUpdateTodoState(request).getData());
        verify(proxyFeignService, times(2)).batchUpdateTodoState(request);
    }

    @Test
    void retryGivesUpAfterMaxTries() {
        BatchApprovalDTO request = StandInTest.sample("batchUpdateTodoState", BatchApprovalDTO.class);
        BaseResponse<Boolean> down = BaseResponse.fail("503", "down");
        // Every call fails, so all TRY_GET_MAX attempts run with a WAIT_TIME pause between each
        // pair, and the last failed response itself is returned.
        when(proxyFeignService.batchUpdateTodoState(request)).thenReturn(down);
        assertSame(down, sdk.batchUpdateTodoState(request));
        verify(proxyFeignService, times(CommonConstants.TRY_GET_MAX)).batchUpdateTodoState(request);
    }

    @Test
    void clientAnswersFallbackWhenNothingListens() {
        // With nothing listening, the crypto client answers with a response coded 503 instead of
        // throwing.
        assertEquals("503", cryptoFeignService.getPublicKey("DEMO", 60).getCode());
    }
}
