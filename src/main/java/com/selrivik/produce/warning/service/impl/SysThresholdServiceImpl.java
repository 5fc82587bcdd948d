/*
 * Compares a farm's forecast temperatures, which arrive as strings, with the weather thresholds
 * stored for that farm, and reports whether each bound is crossed.
 */
package com.selrivik.produce.warning.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.warning.entity.SysThreshold;
import com.selrivik.produce.warning.mapper.SysThresholdMapper;
import com.selrivik.produce.warning.service.ISysThresholdService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 环境监测-异常相应标准设置表 服务实现类
 * </p>
 */
@Service
public class SysThresholdServiceImpl extends ServiceImpl<SysThresholdMapper, SysThreshold> implements ISysThresholdService {

    @Override
    public Result listWarningInfoWeater(Map<String, String> map) {
        String farmId=map.get("farmId");
        String maxTem= map.get("maxTem");
        String minTem= map.get("minTem");
        // The threshold row is fetched by primary key using farmId. When no row exists, the method
        // returns code 10001 with a message instead of comparing.
        SysThreshold threshold = this.getById(farmId);
        if(ObjectUtil.isEmpty(threshold)){
            return new Result(10001,"该牧场未设置天气阈值",false);
        }
        String weatherMaxTem = threshold.getWeatherMaxTem();
        String weatherMinTem = threshold.getWeatherMinTem();
        Map endMap=new HashMap();
        // Both comparisons are strict. With a threshold of 30, a maxTem of 35 sets maxTem true and
        // builds the message, while a maxTem of 30 sets it false with a null message. A missing or
        // non-numeric value makes parseDouble throw.
        if(Double.parseDouble(maxTem)>Double.parseDouble(weatherMaxTem)){
            endMap.put("maxTem",true);
            endMap.put("maxTemStr","今日最高温度为"+maxTem+"℃,高于阈值"+weatherMaxTem+"℃");
        }else{
            endMap.put("maxTem",false);
            endMap.put("maxTemStr",null);
        }

        if(Double.parseDouble(minTem)<Double.parseDouble(weatherMinTem)){
            endMap.put("minTem",true);
            endMap.put("minTemStr","今日最低温度为"+minTem+"℃,低于阈值"+weatherMinTem+"℃");
        }else{
            endMap.put("minTem",false);
            endMap.put("minTemStr",null);
        }
        return new Result(ResultCode.SUCCESS,endMap);
    }
}
