/*
 * Returns a farm's stored warning messages for one add_time value. It queries through the
 * service's generic list method with a QueryWrapper and wraps the list in a success Result.
 */
package com.selrivik.produce.warning.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.DateUtils;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.warning.entity.ProdWarningMsg;
import com.selrivik.produce.warning.service.IProdWarningMsgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/prodWarningMsg")
public class ProdWarningMsgController {
    @Autowired
    private IProdWarningMsgService warningMsgService;

    @GetMapping("/listWarningMsg")
    public Result listWarningMsg(@RequestParam(name = "farmId") Integer farmId){
        // add_time must equal the value from DateUtils.getTimesmorning() exactly, so rows with any
        // other add_time are left out. No matches gives an empty list, still with the success
        // code.
        List<ProdWarningMsg> list = warningMsgService.list(new QueryWrapper<ProdWarningMsg>()
                .eq("farm_id",farmId).eq("add_time", DateUtils.getTimesmorning()));
        return  new Result(ResultCode.SUCCESS,list);
    }
}
