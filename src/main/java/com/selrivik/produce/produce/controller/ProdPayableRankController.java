/*
 * Returns one farm's payable ranking rows for the current day, read straight from the rank table
 * with no sorting or reshaping.
 */
package com.selrivik.produce.produce.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.DateUtils;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdPayableRank;
import com.selrivik.produce.produce.service.IProdPayableRankService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 排名前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodPayableRank")
public class ProdPayableRankController {

    @Autowired
    private IProdPayableRankService prodPayableRankService;

    @GetMapping("/listPayable")
    public Result listPayable(@RequestParam(name = "farmId" ) Integer farmId){
        QueryWrapper<ProdPayableRank> rankQueryWrapper = new QueryWrapper<>();
        // add_date holds a day, so it is matched with today at 00:00, as the cost statistics query does.
        rankQueryWrapper.eq("farm_id", farmId).eq("add_date", DateUtils.getTimesmorning());
        // The wrapper sets no ORDER BY, so rows come back in database order. When no row exists
        // for today, the result is an empty list rather than an error.
        List<ProdPayableRank> list = prodPayableRankService.list(rankQueryWrapper);
        return new Result(ResultCode.SUCCESS, list);
    }

}
