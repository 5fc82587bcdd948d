/*
 * Saves and reads a farm's warning settings. addWarningSet chooses insert or update for the whole
 * submitted list by checking whether any settings are already stored for the farm id of the first
 * element. getWarningSet returns the farm's stored settings, or the full list from the base
 * settings service when the farm has none.
 */
package com.selrivik.produce.warning.controller;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.warning.entity.SysWarningSet;
import com.selrivik.produce.warning.service.ISysWarningSetBaseService;
import com.selrivik.produce.warning.service.ISysWarningSetService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/warningSet")
public class SysWarningSetController {

    @Autowired
    private ISysWarningSetService setService;

    @Autowired
    private ISysWarningSetBaseService setBaseService;

    @PostMapping("/addWarningSet")
    public Result addWarningSet(@RequestBody List<SysWarningSet> warningSets){
        List< SysWarningSet> sysWarningSets = new ArrayList< SysWarningSet>();

        // When the list is null or empty, the lookup is skipped and sysWarningSets stays empty, so
        // the saveBatch branch is taken.
        if (ObjectUtil.isNotEmpty(warningSets)){
            Integer farmId= warningSets.get(0).getFarmId();
            sysWarningSets = setService.list(new QueryWrapper<SysWarningSet>().eq("farm_id", farmId));
        }

        // For example, a farm with stored rows goes to updateBatchById, which matches rows by each
        // element's id. A farm with no stored rows has every element inserted.
        if(ObjectUtil.isEmpty(sysWarningSets)){
            setService.saveBatch(warningSets);
        }else{
            setService.updateBatchById(warningSets);
        }

        return new Result(ResultCode.SUCCESS.getCode(),"设置成功",true);

    }

    @GetMapping("/getWarningSet")
    public Result getWarningSet(@RequestParam(name = "farmId")String farmId){
        List<SysWarningSet> warningSets = setService.list(new QueryWrapper<SysWarningSet>().eq("farm_id", farmId));
        if (ObjectUtil.isEmpty(warningSets)) {
            // The fallback list comes from setBaseService.list() with no farm filter.
            return new Result(ResultCode.SUCCESS,setBaseService.list());
        }
        return  new Result(ResultCode.SUCCESS,warningSets);
    }

}
