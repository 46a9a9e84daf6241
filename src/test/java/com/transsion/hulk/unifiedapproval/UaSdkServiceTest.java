/*
 * Drives each SDK job against UaStubServer with the sample request files the example uses. The
 * happy-path tests check the success answer, the path the stub recorded and that the recorded body
 * matches a fresh parse of the sample. The rules tests break one field of a valid sample at a time
 * and expect that check's ErrorEnum, then assert the stub saw no new call, so validation stops
 * before any remote call, key fetches included.
 */
package com.transsion.hulk.unifiedapproval;

import static com.transsion.hulk.unifiedapproval.enums.ErrorEnum.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.enums.ErrorEnum;
import com.transsion.hulk.unifiedapproval.feign.UaSdkReportFeignService;
import com.transsion.hulk.unifiedapproval.service.sdk.IUaSdkService;
import com.transsion.hulk.unifiedapproval.stub.UaStubServer;
import com.transsion.hulk.unifiedapproval.util.JacksonUtil;
import com.transsion.platform.base.BaseResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class UaSdkServiceTest extends StandInTest {

    /**
     * The example names no SDK configuration: the bean is there through spring.factories alone.
     */
    @Autowired
    private IUaSdkService sdk;

    /**
     * Called directly, as the example's report job does.
     */
    @Autowired
    private UaSdkReportFeignService reportFeignService;

    @Test
    void startFlowStartsOaFlow() {
        // The sample is parsed twice so the expected body is independent of anything the call
        // changes in the object it sends.
        assertReceived("/api/v2/process/oneworksStart", sdk.startFlow(sample("startFlow", FlowStartExtendParamDTO.class)),
                sample("startFlow", FlowStartExtendParamDTO.class));
    }

    @Test
    void startPushesTodoDataWithDetailDataEncrypted() {
        assertReceived("/api/v2/process/start", sdk.start(sample("start", FlowStartDTO.class)), sample("start", FlowStartDTO.class));
        // The raw body must carry encryptKey and must not contain the text SKU-7731 anywhere.
        assertTrue(lastCall().raw.contains("encryptKey"));
        assertFalse(lastCall().raw.contains("SKU-7731"));
    }

    @Test
    void todoStateUpdatesTodoState() {
        assertReceived("/api/v2/todo/todoStateOA", sdk.todoState(sample("todoState", FlowStartDTO.class)), sample("todoState", FlowStartDTO.class));
    }

    @Test
    void startFlowAndPushFormDataStartsBpmFlow() {
        assertReceived("/api/v2/process/bpm/start",
                sdk.startFlowAndPushFormData(sample("startFlowAndPushFormData", FlowStartAndFormDataDTO.class)),
                sample("startFlowAndPushFormData", FlowStartAndFormDataDTO.class));
    }

    @Test
    void batchUpdateTodoStateUpdatesTodos() {
        assertReceived("/api/v2/todo/batchUpdateTodoState",
                sdk.batchUpdateTodoState(sample("batchUpdateTodoState", BatchApprovalDTO.class)),
                sample("batchUpdateTodoState", BatchApprovalDTO.class));
    }

    @Test
    void reportUploadReachesStandIn() throws IOException {
        // Entry name to size, read locally from the same zip the upload sends.
        Map<String, Integer> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile("example/requests/report.zip")) {
            zip.stream().forEach(entry -> entries.put(entry.getName(), (int) entry.getSize()));
        }
        // flow_start goes as the type argument next to the file part.
        reportFeignService.parseZipFile(new MockMultipartFile("file", "report.zip", "application/zip",
                Files.readAllBytes(Paths.get("example/requests/report.zip"))), "flow_start");
        assertEquals("/api/v2/report/parse", lastCall().path);
        // The stub's recorded body for the upload must equal the local name-to-size map, so the
        // multipart file arrived whole; Map equality ignores the LinkedHashMap order.
        assertEquals(entries, lastCall().body);
    }

    @Test
    void startRules() {
        // Validation failures must make no remote call, key fetch included, so the call count is
        // compared at the end.
        int before = calls().size();
        BiConsumer<Consumer<FlowStartDTO>, ErrorEnum> broken = rules("start", FlowStartDTO.class, sdk::start);
        // A null request fails in checkBase before any field is read.
        assertError(PARAM_EMPTY, sdk.start(null));
        // A single space counts as empty because hasText needs a non-whitespace character.
        broken.accept(r -> r.setSysCode(" "), PARAM_SYSCODE_EMPTY);
        broken.accept(r -> r.setBusinessId(null), PARAM_BUSSNESS_ID_EMPTY);
        broken.accept(r -> r.setAppCode(""), PARAM_APPCODE_EMPTY);
        broken.accept(r -> r.setVersion(null), PROCESS_VERSION_EMPTY);
        // A createdOn that does not match PATTERN_DEFAULT is rejected.
        broken.accept(r -> r.setCreatedOn("2026/12/01 09:30"), DATE_FORMAT_ERROR);
        broken.accept(r -> r.setFlows(Collections.emptyList()), PROCESS_TODO_EMPTY);
        broken.accept(r -> r.getFlows().get(0).setTaskID(null), FLOW_START_TASK_ID_EMPTY);
        broken.accept(r -> r.getFlows().get(0).setTaskCreatedOn(" "), FLOW_AUDIT_FLOW_TASKCREATEON_EMPTY);
        // A null stract here and an empty contexts list on the next line map to one error code.
        broken.accept(r -> r.getFlows().get(0).getDetail().setStract(null), PROCESS_DETAIL_TOPICAL_STRACT_CONTEXTS_EMPTY);
        broken.accept(r -> r.getFlows().get(0).getDetail().setContexts(new ArrayList<>()), PROCESS_DETAIL_TOPICAL_STRACT_CONTEXTS_EMPTY);
        // A non-blank tm in another format fails the topical date check.
        broken.accept(r -> r.getFlows().get(0).getDetail().getTopical().setTm("01.12.2026"), TOPICAL_DATE_FOMAT_ERROR);
        assertEquals(before, calls().size());
    }

    @Test
    void todoStateRules() {
        int before = calls().size();
        BiConsumer<Consumer<FlowStartDTO>, ErrorEnum> broken = rules("todoState", FlowStartDTO.class, sdk::todoState);
        assertError(PARAM_EMPTY, sdk.todoState(null));
        broken.accept(r -> r.setSysCode(null), PARAM_SYSCODE_EMPTY);
        broken.accept(r -> r.setBusinessId(" "), PARAM_BUSSNESS_ID_EMPTY);
        // Null flows and an empty list both count as empty for CollectionUtils.isEmpty.
        broken.accept(r -> r.setFlows(null), PROCESS_TODO_EMPTY);
        broken.accept(r -> r.getFlows().get(0).setTaskID(""), FLOW_START_TASK_ID_EMPTY);
        assertEquals(before, calls().size());
    }

    @Test
    void startFlowRules() {
        int before = calls().size();
        BiConsumer<Consumer<FlowStartExtendParamDTO>, ErrorEnum> broken = rules("startFlow", FlowStartExtendParamDTO.class, sdk::startFlow);
        // Null still fails in checkBase, which startFlow runs first.
        assertError(PARAM_EMPTY, sdk.startFlow(null));
        broken.accept(r -> r.setSysCode(""), PARAM_SYSCODE_EMPTY);
        broken.accept(r -> r.setBusinessId(null), PARAM_BUSSNESS_ID_EMPTY);
        broken.accept(r -> r.setFormId(null), ONEWORKS_FLOW_START_FORMID_EMPTY);
        broken.accept(r -> r.setJobNumber(" "), ONEWORKS_FLOW_START_JOBNUMBER_EMPTY);
        broken.accept(r -> r.setRegion(null), ONEWORKS_FLOW_START_REGION_EMPTY);
        broken.accept(r -> r.setBpId(""), ONEWORKS_FLOW_START_BPID_EMPTY);
        // With detail null the check stops before reading contexts or stract.
        broken.accept(r -> r.setDetail(null), ONEWORKS_FLOW_START_DETAIL_EMPTY);
        broken.accept(r -> r.getDetail().setStract(null), ONEWORKS_FLOW_START_DETAILCONTEXTSTRACT_EMPTY);
        broken.accept(r -> r.getDetail().setContexts(null), ONEWORKS_FLOW_START_DETAILCONTEXTSTRACT_EMPTY);
        assertEquals(before, calls().size());
    }

    @Test
    void startFlowAndPushFormDataRules() {
        int before = calls().size();
        BiConsumer<Consumer<FlowStartAndFormDataDTO>, ErrorEnum> broken =
                rules("startFlowAndPushFormData", FlowStartAndFormDataDTO.class, sdk::startFlowAndPushFormData);
        // This job has no checkBase, so null is caught by its own first check and sysCode is never
        // checked.
        assertError(PARAM_EMPTY, sdk.startFlowAndPushFormData(null));
        broken.accept(r -> r.setFlowStart(null), BPM_FLOW_START_EMPTY);
        broken.accept(r -> r.setApprovalList(Collections.emptyList()), BPM_APPROVAL_DATA_EMPTY);
        // These break fields of the nested flowStart, which the check reads only after flowStart
        // and approvalList pass.
        broken.accept(r -> r.getFlowStart().setIsEdit(""), FLOW_START_PARAM_ISEDIT_EMPTY);
        broken.accept(r -> r.getFlowStart().setCreatedBy(null), FLOW_START_PARAM_CREATEOR_EMPTY);
        broken.accept(r -> r.getFlowStart().setFlowTemplateID(" "), FLOW_START_PARAM_FLOW_TEMPLATE_ID);
        assertEquals(before, calls().size());
    }

    @Test
    void batchUpdateTodoStateRules() {
        int before = calls().size();
        BiConsumer<Consumer<BatchApprovalDTO>, ErrorEnum> broken =
                rules("batchUpdateTodoState", BatchApprovalDTO.class, sdk::batchUpdateTodoState);
        // The batch job reports a null request as PARAM_IS_EMPTY, not PARAM_EMPTY.
        assertError(PARAM_IS_EMPTY, sdk.batchUpdateTodoState(null));
        broken.accept(r -> r.setSysCode(null), PARAM_SYSCODE_EMPTY);
        broken.accept(r -> r.setProcessInstanceId(""), INSTANCE_ID_IS_EMPTY);
        broken.accept(r -> r.setBatchTodoApprovalS(Collections.emptyList()), TASK_PARAM_IS_EMPTY);
        broken.accept(r -> r.setTypeFlag(null), DATA_IS_EMPTY);
        broken.accept(r -> r.setTodoState(" "), STATE_IS_EMPTY);
        broken.accept(r -> r.setOperate(null), OPERATE_IS_EMPTY);
        assertEquals(before, calls().size());
    }

    /**
     * The stand-in's success answer, and the request received at the path equal to the one sent
     */
    private static void assertReceived(String path, BaseResponse<?> answer, Object sent) {
        // The answer's msg becomes the failure message when the code is not the success code.
        assertEquals(BaseResponse.SUCCESS_CODE, answer.getCode(), answer.getMsg());
        assertEquals(true, answer.getData());
        UaStubServer.Call call = lastCall();
        assertEquals(path, call.path);
        // Bodies are compared as JSON text, so the DTOs need no equals of their own.
        assertEquals(JacksonUtil.toString(sent), JacksonUtil.toString(call.body));
    }

    private static void assertError(ErrorEnum error, BaseResponse<?> answer) {
        // Code and msg are joined so one assertion shows both on a mismatch.
        assertEquals(error.getCode() + " " + error.getMsg(), answer.getCode() + " " + answer.getMsg());
    }

    /**
     * Breaks one field of the job's sample request, calls the job and checks the error
     */
    private static <T> BiConsumer<Consumer<T>, ErrorEnum> rules(String job, Class<T> type, Function<T, BaseResponse<?>> call) {
        // Each use parses a fresh sample, so breaks never add up; a given error is reached only
        // when every earlier check in the job's order passes on the sample.
        return (change, error) -> {
            T request = sample(job, type);
            change.accept(request);
            assertError(error, call.apply(request));
        };
    }
}
