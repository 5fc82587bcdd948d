/*
 * Stores and reads threshold records, looked up by farm id, and forwards the listWarningInfoWeater
 * request body to the service. addThreshold works as an upsert: it fetches a record with the farm
 * id as the primary key value, inserts the submitted threshold when none is found, and updates by
 * id otherwise.
 */
package com.selrivik.produce.warning.controller;

import cn.hutool.core.util.ObjectUtil;

import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.warning.entity.SysThreshold;
import com.selrivik.produce.warning.service.ISysThresholdService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/threshold")
public class SysThresholdController {

    @Autowired
    private ISysThresholdService thresholdService;

    @PostMapping("/addThreshold")
    public Result addThreshold(@RequestBody  SysThreshold threshold){
        SysThreshold byId = thresholdService.getById(threshold.getFarmId());
        // ObjectUtil.isEmpty treats a null lookup result as empty, so a farm with no stored record
        // takes the save branch.
        if (ObjectUtil.isEmpty(byId)){
            thresholdService.save(threshold);
        }else{
            thresholdService.updateById(threshold);
        }
        // Success with data true is returned whether save or updateById is the branch taken.
        return new Result(ResultCode.SUCCESS.getCode(),"设置成功",true);

    }

    @GetMapping("/getThreshold")
    public Result getThreshold(@RequestParam(name = "farmId")String farmId){
        // getById receives the farmId string. When no record exists, the payload is null but the
        // code is still success.
        return  new Result(ResultCode.SUCCESS,thresholdService.getById(farmId));
    }

    @PostMapping("/listWarningInfoWeater")
    public Result listWarningInfoWeater(@RequestBody Map<String,String> map){
        return thresholdService.listWarningInfoWeater(map);
    }

}
