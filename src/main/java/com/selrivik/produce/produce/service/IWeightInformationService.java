/*
 * MyBatis-Plus service contract for WeightInformation that adds pageWeight and dayWeight, both
 * driven by a string-to-string parameter map and returning a Result.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.entity.WeightInformation;

import java.util.Map;

public interface IWeightInformationService extends IService<WeightInformation> {

    Result pageWeight(Map<String, String> params);

    Result dayWeight(Map<String, String> param);

}
