/*
 * Saves and reads a farm's warning phone entries. addWarningPhone receives a list and picks insert
 * or update for the whole batch from the first entry alone: no id means saveBatch, an id means
 * updateBatchById. getWarningPhone loads the farm's entries and returns them in a map keyed by
 * level, "two" for level 2 and "three" for level 3.
 */
package com.selrivik.produce.warning.controller;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.warning.entity.SysWarningPhone;
import com.selrivik.produce.warning.service.ISysWarningPhoneService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/warningPhone")
public class SysWarningPhoneController {

    @Autowired
    private ISysWarningPhoneService phoneService;

    @PostMapping("/addWarningPhone")
    public Result addWarningPhone(@RequestBody List<SysWarningPhone> warningPhones){
        // A null or empty list returns code 10001 with data true, and nothing is saved.
        if (ObjectUtil.isEmpty(warningPhones)){
            return new Result(10001,"参数为空",true);
        }

        // Only the first element decides. In a list like [new entry, existing entry], every
        // element goes through updateBatchById, and a list like [existing entry, new entry] goes
        // through saveBatch.
        Integer id= warningPhones.get(0).getId();

         if(ObjectUtil.isEmpty(id)){
             phoneService.saveBatch(warningPhones);
         }else{
             phoneService.updateBatchById(warningPhones);
         }

        return new Result(ResultCode.SUCCESS.getCode(),"设置成功",true);

    }

    @GetMapping("/getWarningPhone")
    public Result getWarningPhone(@RequestParam(name = "farmId")String farmId){
        List<SysWarningPhone> phones = phoneService.list(new QueryWrapper<SysWarningPhone>().eq("farm_id", farmId));
        Map<String, SysWarningPhone> endMap = new HashMap<String, SysWarningPhone>();
        for (SysWarningPhone phone : phones) {
            // level is unboxed, so an entry whose level is null throws NullPointerException.
            // Entries of any level other than 2 or 3 are skipped. When two entries share a level,
            // the later one in the list replaces the earlier one in the map.
            Integer level = phone.getLevel();

            if(level.intValue()==2){
                endMap.put("two",phone);
            }
            if(level.intValue()==3){
                endMap.put("three",phone);
            }
        }
        return  new Result(ResultCode.SUCCESS,endMap);
    }
}
