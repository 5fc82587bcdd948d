/*
 * Service contract for SysThreshold rows that adds one listing query, driven by string request
 * parameters and returning a Result.
 */
package com.selrivik.produce.warning.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.warning.entity.SysThreshold;

import java.util.Map;

/**
 * 阈值表
 */
public interface ISysThresholdService extends IService<SysThreshold> {

    Result listWarningInfoWeater(Map<String, String> params);

}
