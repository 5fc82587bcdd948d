/*
 * Service contract over BaseWarningInfo rows. It adds four warning-listing queries to the generic
 * MyBatis-Plus IService operations, and each query takes string request parameters and returns a
 * Result.
 */
package com.selrivik.produce.warning.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.warning.entity.BaseWarningInfo;

import java.util.Map;

/**
 * <p>
 * 警告信息本地表 服务类
 * </p>
 */
public interface IBaseWarningInfoService extends IService<BaseWarningInfo> {

    Result listWarningInfoZoology(Map<String, String> params);

    /**
     * 获取污水预警信息
     * @param params
     * @return
     */
    Result listWarningInfoSewage(Map<String, String> params);

    Result listWarningInfo(Map<String, String> params);

    Result listWarningInfoScreen(Map<String, String> params);

}
