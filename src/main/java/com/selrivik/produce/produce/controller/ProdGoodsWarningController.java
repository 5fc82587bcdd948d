/*
 * Pages through one farm's goods-warning rows, taking the page number, page size and farm id from
 * a JSON body rather than from query parameters.
 */
package com.selrivik.produce.produce.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdGoodsWarning;
import com.selrivik.produce.produce.service.IProdGoodsWarningService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品预警表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodGoodsWarning")
public class ProdGoodsWarningController {

    @Autowired
    private IProdGoodsWarningService goodsWarningService;

    @PostMapping("listGoodsWarning")
    public Result listGoodsWarning(@RequestBody Map<String, Integer> map){
        // All three values come from the body as Integers. A missing current or size key is null
        // and fails on unboxing when the Page is built. A missing farmId turns into a farm_id
        // filter on null.
        Integer current = map.get("current");
        Integer farmId = map.get("farmId");
        Integer size = map.get("size");
        QueryWrapper<ProdGoodsWarning> prodGoodsWarningQueryWrapper = new QueryWrapper<>();
        prodGoodsWarningQueryWrapper.eq("farm_id", farmId);
        // page() fills the given Page with the matching rows. current counts from 1 in
        // MyBatis-Plus, so current 2 with size 10 asks for rows 11 to 20.
        Page<ProdGoodsWarning> page = goodsWarningService.page(new Page<ProdGoodsWarning>(current, size), prodGoodsWarningQueryWrapper);
        return new Result(ResultCode.SUCCESS, page);
    }
}
