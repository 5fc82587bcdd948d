/*
 * Assembles a farm's sales dashboard from ProdSales rows. listSales gathers daily money and
 * quantity series for a chosen period, this month's totals, the previous month's totals and
 * month-over-month growth; listClientHome passes one mapper summary straight through. listSales
 * reuses one QueryWrapper for several queries and clears it before each, so conditions from one
 * query never carry into the next. Growth compares the countMonth aggregates for one and two
 * calendar months back, which the SQL picks out with PERIOD_DIFF.
 */
package com.selrivik.produce.produce.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.DateUtils;
import com.selrivik.common.utils.NumberUtils;
import com.selrivik.common.utils.PercentUtil;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdSales;
import com.selrivik.produce.produce.entity.dto.ClientHomeDto;
import com.selrivik.produce.produce.entity.dto.ProdSalesDto;
import com.selrivik.produce.produce.mapper.ProdSalesMapper;
import com.selrivik.produce.produce.service.IProdSalesService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProdSalesServiceImpl extends ServiceImpl<ProdSalesMapper, ProdSales> implements IProdSalesService {

    /**
     * Same mapper type the base class uses, injected here to reach the custom countMonth and
     * listClientHome queries.
     */
    @Autowired
    private ProdSalesMapper salesMapper;

    @Override
    public Result listSales(Map map) {
        // farmId and type must arrive as Integer objects; a String such as "1" throws
        // ClassCastException, and a missing type throws NullPointerException when unboxed in 1 ==
        // type.
        Integer farmId = (Integer) map.get("farmId");
        Integer type = (Integer) map.get("type");
        String startDate = (String) map.get("startDate");
        String endDate = (String) map.get("endDate");
        QueryWrapper<ProdSales> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id", farmId);
        Map endMap = new HashMap();
        List<ProdSales> list = new ArrayList<>();

        // Type 1 covers from Monday of this week, type 3 covers the given range, and any other
        // type starts at DateUtils.getTimesMonthmorning(). Rows without today_quantity are always
        // excluded.
        if (1 == type) {
            wrapper.ge("add_date", DateUtil.beginOfWeek(new Date()));
            wrapper.isNotNull("today_quantity");
            list = list(wrapper);
        } else if (3 == type) {
            // Type 3 expects date-only strings; the appended times make the range cover the whole
            // of both the start and the end day.
            endDate = endDate + " 23:59:59";
            startDate = startDate + " 00:00:00";
            wrapper.between("add_date", startDate, endDate);
            wrapper.isNotNull("today_quantity");
            list = list(wrapper);
        } else {
            wrapper.ge("add_date", DateUtils.getTimesMonthmorning());
            wrapper.isNotNull("today_quantity");
            list = list(wrapper);
        }
        wrapper.clear();
        wrapper.eq("farm_id", farmId);
        // last() appends raw SQL after the farm_id condition, so the leading AND joins it to that
        // filter; PERIOD_DIFF of 1 between the current year-month and the row's year-month selects
        // rows from the previous calendar month.
        wrapper.last("AND PERIOD_DIFF( DATE_FORMAT( NOW( ) , '%Y%m' ) , DATE_FORMAT( add_date, '%Y%m' ) ) =1  ");
        ProdSalesDto lastProdSales = salesMapper.countMonth(wrapper);

        wrapper.clear();
        wrapper.eq("farm_id", farmId);
        // A difference of 2 selects rows from two calendar months back, the baseline for the
        // growth figures.
        wrapper.last("AND PERIOD_DIFF( DATE_FORMAT( NOW( ) , '%Y%m' ) , DATE_FORMAT( add_date, '%Y%m' ) ) =2  ");
        ProdSalesDto lastTwoProdSales = salesMapper.countMonth(wrapper);

        List timeList = new ArrayList();
        List moneyList = new ArrayList();
        List quantityList = new ArrayList();
        List moneyList1 = new ArrayList();
        // The four lists stay parallel, one entry per row in query order; moneyList1 holds the
        // same money as moneyList passed through NumberUtils.format.
        for (ProdSales prodSales : list) {
            timeList.add(DateUtil.format(prodSales.getAddDate(), "MM-dd"));
            moneyList.add(prodSales.getTodayMoney());
            quantityList.add(prodSales.getTodayQuantity());
            moneyList1.add(NumberUtils.format(prodSales.getTodayMoney()));
        }

        wrapper.clear();
        wrapper.eq("farm_id", farmId);
        wrapper.ge("add_date", DateUtil.beginOfMonth(new Date()));
        salesMapper.countMonth(wrapper);

        // Descending by add_date with limit 1 picks the latest row of this month, whose month
        // fields are taken as this month's totals.
        wrapper.clear();
        wrapper.ge("add_date", DateUtil.beginOfMonth(new Date()));
        wrapper.orderByDesc("add_date");
        wrapper.eq("farm_id", farmId);
        wrapper.last("limit 1");
        ProdSales one = getOne(wrapper);
        if (ObjectUtil.isNotEmpty(one)) {
            endMap.put("nowMoney", one.getMonthMoney());
            endMap.put("nowQuantity", one.getMonthQuantity());
            endMap.put("timeList", timeList);
            endMap.put("moneyList", moneyList);
            endMap.put("quantityList", quantityList);
            endMap.put("moneyList1", moneyList1);

        } else {
            endMap.put("nowMoney", null);
            endMap.put("nowQuantity", null);
            endMap.put("timeList", null);
            endMap.put("moneyList", null);
            endMap.put("quantityList", null);
            endMap.put("moneyList1", null);
        }

        wrapper.clear();
        // The latest row dated before this month supplies last month's stored totals.
        wrapper.lt("add_date", DateUtil.beginOfMonth((new Date())));
        wrapper.orderByDesc("add_date");
        wrapper.eq("farm_id", farmId);
        wrapper.last("limit 1");
        ProdSales lastone = getOne(wrapper);
        if (ObjectUtil.isNotEmpty(lastone)) {
            endMap.put("quantity", lastone.getMonthQuantity());
            // The growth figures come from the countMonth aggregates, not from lastone; lastone
            // only decides whether this block is filled.
            endMap.put("quantityPercent", PercentUtil.getGrowth(lastProdSales.getQuantity(), lastTwoProdSales.getQuantity()));
            // Concatenating with "" turns the month money into a String for NumberUtils.format.
            endMap.put("money", NumberUtils.format(lastone.getMonthMoney() + ""));
            endMap.put("moneyPercent", PercentUtil.getGrowth(lastProdSales.getMoney(), lastTwoProdSales.getMoney()));
        } else {
            endMap.put("quantity", null);
            endMap.put("quantityPercent", null);
            endMap.put("money", null);
            endMap.put("moneyPercent", null);
        }
        return new Result(ResultCode.SUCCESS, endMap);
    }

    @Override
    public Result listClientHome(Integer farmId) {
        ClientHomeDto clientHomeDto = salesMapper.listClientHome(farmId);

        return new Result(ResultCode.SUCCESS, clientHomeDto);
    }
}
