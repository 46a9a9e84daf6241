package com.transsion.hulk.unifiedapproval.service.crypto;

import com.transsion.hulk.unifiedapproval.dto.mode2.FlowStartDTO;
import com.transsion.platform.base.BaseResponse;

/**
 * 明细数据加密服务
 */
public interface IUaSdkCryptoService {

    /**
     * 获取系统的公钥，有效期内取缓存
     *
     * @param sysCode 系统码
     * @return 公钥
     */
    BaseResponse<String> getPublicKey(String sysCode);

    /**
     * 加密请求中所有明细的detailData
     *
     * @param flowStartDTO 请求参数，就地加密
     * @return 成功，或取不到公钥时的失败结果
     */
    BaseResponse<Boolean> encryptDetailData(FlowStartDTO flowStartDTO);
}
