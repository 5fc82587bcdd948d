/*
 * Returns the full receivable or payable list, ordered by the rank column. Both endpoints read the
 * same table through one service and differ only in the pay_type they filter on: 1 for receivables
 * and 2 for payables.
 */
package com.selrivik.produce.produce.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.service.IProdPayableService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodPayable")
public class ProdPayableController {
    @Autowired
    private IProdPayableService prodPayableService;

    @GetMapping("/listReceivable")
    public Result listReceivable(){
        // The raw QueryWrapper takes column names as plain strings that are checked only when the
        // SQL runs; neither endpoint filters by farm.
        QueryWrapper prodPayableQueryWrapper = new QueryWrapper();
        prodPayableQueryWrapper.orderByAsc("rank");
        prodPayableQueryWrapper.eq("pay_type", 1);
        return new Result(ResultCode.SUCCESS, prodPayableService.list(prodPayableQueryWrapper));
    }

    @GetMapping("/listPayable")
    public Result listPayable(){
        QueryWrapper prodPayableQueryWrapper = new QueryWrapper();
        prodPayableQueryWrapper.orderByAsc("rank");
        prodPayableQueryWrapper.eq("pay_type", 2);
        return new Result(ResultCode.SUCCESS, prodPayableService.list(prodPayableQueryWrapper));
    }
}
