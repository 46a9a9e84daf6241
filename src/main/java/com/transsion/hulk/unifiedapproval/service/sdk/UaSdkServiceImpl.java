package com.transsion.hulk.unifiedapproval.service.sdk;

import com.transsion.hulk.unifiedapproval.constant.CommonConstants;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartAndFormDataDTO;
import com.transsion.hulk.unifiedapproval.dto.mode1.FlowStartExtendParamDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.BatchApprovalDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.DetailDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.hulk.unifiedapproval.dto.mode2.TodoDTO;
import com.transsion.hulk.unifiedapproval.enums.ErrorEnum;
import com.transsion.hulk.unifiedapproval.feign.UaSdkProxyFeignService;
import com.transsion.hulk.unifiedapproval.service.crypto.IUaSdkCryptoService;
import com.transsion.hulk.unifiedapproval.service.retry.IUaSdkRetryService;
import com.transsion.platform.base.BaseResponse;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 统一审批SDK服务：校验参数，加密明细数据，经重试调用代理层服务
 */
public class UaSdkServiceImpl implements IUaSdkService {

    /**
     * Immutable, so one formatter built from PATTERN_DEFAULT serves every date check.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern(CommonConstants.PATTERN_DEFAULT);

    @Autowired
    private UaSdkProxyFeignService proxyFeignService;

    @Autowired
    private IUaSdkCryptoService cryptoService;

    @Autowired
    private IUaSdkRetryService retryService;

    /**
     * checkStartFlow assumes a non-null dto, so it runs only after checkBase passes.
     */
    @Override
    public BaseResponse startFlow(FlowStartExtendParamDTO dto) {
        ErrorEnum error = checkBase(dto);
        if (error == null) {
            error = checkStartFlow(dto);
        }
        // The lambda sends the same dto object that send encrypts first, so the proxy receives
        // ciphertext and the caller's object is left holding encrypted detailData.
        return error != null ? fail(error) : send(dto, () -> proxyFeignService.startFlow(dto));
    }

    @Override
    public BaseResponse<Boolean> start(FlowStartDTO dto) {
        ErrorEnum error = checkBase(dto);
        if (error == null) {
            error = checkStart(dto);
        }
        return error != null ? fail(error) : send(dto, () -> proxyFeignService.start(dto));
    }

    @Override
    public BaseResponse<Boolean> todoState(FlowStartDTO dto) {
        ErrorEnum error = checkBase(dto);
        if (error == null) {
            error = checkTodoState(dto);
        }
        return error != null ? fail(error) : send(dto, () -> proxyFeignService.todoStateOA(dto));
    }

    @Override
    public BaseResponse startFlowAndPushFormData(FlowStartAndFormDataDTO dto) {
        // No checkBase here: a blank sysCode or businessId is not rejected by this job.
        ErrorEnum error = checkStartFlowAndPushFormData(dto);
        // Only the flowStart part is walked for detailData, and its sysCode picks the key, while
        // the whole dto is sent.
        return error != null ? fail(error) : send(dto.getFlowStart(), () -> proxyFeignService.startFlowAndPushFormData(dto));
    }

    @Override
    public BaseResponse<Boolean> batchUpdateTodoState(BatchApprovalDTO dto) {
        ErrorEnum error = checkBatchUpdateTodoState(dto);
        // No send: no encryption and no key fetch, only the retried call.
        return error != null ? fail(error) : retryService.retry(() -> proxyFeignService.batchUpdateTodoState(dto));
    }

    /**
     * 加密明细数据后经重试发送；取不到公钥时不发送，返回该失败
     */
    private <T> BaseResponse<T> send(FlowStartDTO dto, Supplier<BaseResponse<T>> call) {
        // Encryption runs once before the first attempt; every retry resends the same
        // already-encrypted object.
        BaseResponse<Boolean> encrypted = cryptoService.encryptDetailData(dto);
        if (!encrypted.isSuccess()) {
            // Rebuilt because the crypto result is typed Boolean and the caller expects T; code
            // and msg pass through.
            return BaseResponse.fail(encrypted.getCode(), encrypted.getMsg());
        }
        return retryService.retry(call);
    }

    /**
     * Generic so each job's failure has that job's response type.
     */
    private static <T> BaseResponse<T> fail(ErrorEnum error) {
        return BaseResponse.fail(error.getCode(), error.getMsg());
    }

    /**
     * 请求体、sysCode、businessId
     */
    private static ErrorEnum checkBase(FlowStartDTO dto) {
        // Checked in this order, and the first missing value decides the error; whitespace-only
        // text counts as missing because hasText needs a non-whitespace character.
        if (dto == null) {
            return ErrorEnum.PARAM_EMPTY;
        }
        if (!StringUtils.hasText(dto.getSysCode())) {
            return ErrorEnum.PARAM_SYSCODE_EMPTY;
        }
        if (!StringUtils.hasText(dto.getBusinessId())) {
            return ErrorEnum.PARAM_BUSSNESS_ID_EMPTY;
        }
        return null;
    }

    private static ErrorEnum checkStart(FlowStartDTO dto) {
        if (!StringUtils.hasText(dto.getAppCode())) {
            return ErrorEnum.PARAM_APPCODE_EMPTY;
        }
        if (!StringUtils.hasText(dto.getVersion())) {
            return ErrorEnum.PROCESS_VERSION_EMPTY;
        }
        // createdOn is optional; only a non-blank value must parse, so null, empty and
        // whitespace-only pass.
        if (StringUtils.hasText(dto.getCreatedOn()) && !isDate(dto.getCreatedOn())) {
            return ErrorEnum.DATE_FORMAT_ERROR;
        }
        if (CollectionUtils.isEmpty(dto.getFlows())) {
            return ErrorEnum.PROCESS_TODO_EMPTY;
        }
        for (TodoDTO todo : dto.getFlows()) {
            if (!StringUtils.hasText(todo.getTaskID())) {
                return ErrorEnum.FLOW_START_TASK_ID_EMPTY;
            }
            if (!StringUtils.hasText(todo.getTaskCreatedOn())) {
                return ErrorEnum.FLOW_AUDIT_FLOW_TASKCREATEON_EMPTY;
            }
            DetailDTO detail = todo.getDetail();
            // topical and stract need only be non-null while contexts must be non-empty; this runs
            // before the tm check, which dereferences topical.
            if (detail == null || detail.getTopical() == null || detail.getStract() == null
                    || CollectionUtils.isEmpty(detail.getContexts())) {
                return ErrorEnum.PROCESS_DETAIL_TOPICAL_STRACT_CONTEXTS_EMPTY;
            }
            // tm is optional like createdOn; only a non-blank tm must parse.
            if (StringUtils.hasText(detail.getTopical().getTm()) && !isDate(detail.getTopical().getTm())) {
                return ErrorEnum.TOPICAL_DATE_FOMAT_ERROR;
            }
        }
        return null;
    }

    private static ErrorEnum checkTodoState(FlowStartDTO dto) {
        if (CollectionUtils.isEmpty(dto.getFlows())) {
            return ErrorEnum.PROCESS_TODO_EMPTY;
        }
        for (TodoDTO todo : dto.getFlows()) {
            if (!StringUtils.hasText(todo.getTaskID())) {
                return ErrorEnum.FLOW_START_TASK_ID_EMPTY;
            }
        }
        return null;
    }

    private static ErrorEnum checkStartFlow(FlowStartExtendParamDTO dto) {
        if (!StringUtils.hasText(dto.getFormId())) {
            return ErrorEnum.ONEWORKS_FLOW_START_FORMID_EMPTY;
        }
        if (!StringUtils.hasText(dto.getJobNumber())) {
            return ErrorEnum.ONEWORKS_FLOW_START_JOBNUMBER_EMPTY;
        }
        if (!StringUtils.hasText(dto.getRegion())) {
            return ErrorEnum.ONEWORKS_FLOW_START_REGION_EMPTY;
        }
        if (!StringUtils.hasText(dto.getBpId())) {
            return ErrorEnum.ONEWORKS_FLOW_START_BPID_EMPTY;
        }
        // The null check comes first because the next line dereferences detail.
        if (dto.getDetail() == null) {
            return ErrorEnum.ONEWORKS_FLOW_START_DETAIL_EMPTY;
        }
        // An empty contexts list and a null stract report the same error.
        if (CollectionUtils.isEmpty(dto.getDetail().getContexts()) || dto.getDetail().getStract() == null) {
            return ErrorEnum.ONEWORKS_FLOW_START_DETAILCONTEXTSTRACT_EMPTY;
        }
        return null;
    }

    private static ErrorEnum checkStartFlowAndPushFormData(FlowStartAndFormDataDTO dto) {
        // Null gives PARAM_EMPTY here, while batchUpdateTodoState reports PARAM_IS_EMPTY for the
        // same case.
        if (dto == null) {
            return ErrorEnum.PARAM_EMPTY;
        }
        FlowStartExtendParamDTO flowStart = dto.getFlowStart();
        if (flowStart == null) {
            return ErrorEnum.BPM_FLOW_START_EMPTY;
        }
        if (CollectionUtils.isEmpty(dto.getApprovalList())) {
            return ErrorEnum.BPM_APPROVAL_DATA_EMPTY;
        }
        // isEdit, createdBy and flowTemplateID are read from flowStart, which is known to be
        // non-null at this point.
        if (!StringUtils.hasText(flowStart.getIsEdit())) {
            return ErrorEnum.FLOW_START_PARAM_ISEDIT_EMPTY;
        }
        if (!StringUtils.hasText(flowStart.getCreatedBy())) {
            return ErrorEnum.FLOW_START_PARAM_CREATEOR_EMPTY;
        }
        if (!StringUtils.hasText(flowStart.getFlowTemplateID())) {
            return ErrorEnum.FLOW_START_PARAM_FLOW_TEMPLATE_ID;
        }
        return null;
    }

    private static ErrorEnum checkBatchUpdateTodoState(BatchApprovalDTO dto) {
        if (dto == null) {
            return ErrorEnum.PARAM_IS_EMPTY;
        }
        if (!StringUtils.hasText(dto.getSysCode())) {
            return ErrorEnum.PARAM_SYSCODE_EMPTY;
        }
        if (!StringUtils.hasText(dto.getProcessInstanceId())) {
            return ErrorEnum.INSTANCE_ID_IS_EMPTY;
        }
        if (CollectionUtils.isEmpty(dto.getBatchTodoApprovalS())) {
            return ErrorEnum.TASK_PARAM_IS_EMPTY;
        }
        if (!StringUtils.hasText(dto.getTypeFlag())) {
            return ErrorEnum.DATA_IS_EMPTY;
        }
        if (!StringUtils.hasText(dto.getTodoState())) {
            return ErrorEnum.STATE_IS_EMPTY;
        }
        if (!StringUtils.hasText(dto.getOperate())) {
            return ErrorEnum.OPERATE_IS_EMPTY;
        }
        return null;
    }

    /**
     * True only when the whole text matches PATTERN_DEFAULT and resolves to a LocalDateTime; any
     * DateTimeParseException gives false, and null never reaches here because both callers check
     * hasText first.
     */
    private static boolean isDate(String text) {
        try {
            LocalDateTime.parse(text, DATE_FORMATTER);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
