/*
 * Supplies a farm's sales detail figures for charts. getSalesDetail returns day labels and head
 * counts for a date range or, by default, the last seven days, with getWeek adding the weekday
 * suffix to each label. getSalesWeek totals this week's and last week's quantity and sales amount
 * and reports the size and direction of the change. Both public methods filter ProdSalesDetail by
 * farm_id through the inherited list and return a plain map inside a SUCCESS Result.
 */
package com.selrivik.produce.produce.service.impl;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.PercentUtil;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdSalesDetail;
import com.selrivik.produce.produce.mapper.ProdSalesDetailMapper;
import com.selrivik.produce.produce.service.IProdSalesDetailService;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ProdSalesDetailServiceImpl extends ServiceImpl<ProdSalesDetailMapper, ProdSalesDetail> implements IProdSalesDetailService {

    @Override
    public Result getSalesDetail(String beginDate, String endDate, Integer farmId) {
        List<ProdSalesDetail> prodSalesDetails;
        // With a beginDate, between includes both ends and endDate is used exactly as given; with
        // a blank beginDate, endDate is ignored and the window starts seven days before the
        // current moment, time of day included.
        if (StringUtils.isNotBlank(beginDate)) {
            prodSalesDetails = list(new QueryWrapper<ProdSalesDetail>().eq("farm_id", farmId).between("sell_date", beginDate, endDate));
        } else {
            prodSalesDetails = list(new QueryWrapper<ProdSalesDetail>().eq("farm_id", farmId).ge("sell_date", DateUtil.offsetDay(new Date(),-7)));
        }
        List sellDates = new ArrayList();
        List quantitys = new ArrayList();
        // The loop walks the results backwards, so the labels come out in the reverse of the query
        // order; no orderBy is set, so that order comes from the database.
        for (int i = prodSalesDetails.size() - 1; i >= 0; i--) {
            ProdSalesDetail salesDetail = prodSalesDetails.get(i);
            LocalDate sellDate = salesDetail.getSellDate();
            // LocalDate prints as yyyy-MM-dd, so substring(5) drops the year and leaves "MM-dd",
            // to which the weekday is appended, e.g. a Monday gives "MM-dd周一".
            sellDates.add((sellDate + "").substring(5, (sellDate + "").length()) + getWeek(sellDate));
            quantitys.add(salesDetail.getQuantity());
        }
        Map map = new HashMap();
        map.put("sellDates", sellDates);
        map.put("quantitys", quantitys);
        return new Result(ResultCode.SUCCESS, map);
    }

    /**
     * 本周及上周销售数据对比
     *
     * @param farmId
     * @return
     */
    @Override
    public Result getSalesWeek(Integer farmId) {
        Map map = new HashMap();
        DateTime now = DateUtil.date();

        // Hutool's beginOfWeek gives Monday at 00:00:00 of the current week.
        DateTime nowWeek = DateUtil.beginOfWeek(now);//当周周一

        // This week has only a lower bound, so rows dated later in the week, or later still, are
        // counted too.
        List<ProdSalesDetail> nowWeeks = list(new QueryWrapper<ProdSalesDetail>().eq("farm_id", farmId).ge("sell_date", nowWeek));
        Integer saleAll = 0;
        Double quantityAll = 0.0;
        // saleAll sums getQuantity and quantityAll sums getSalesAmount; null values are skipped so
        // they add nothing instead of throwing on unboxing.
        for (ProdSalesDetail nowWeekDetail : nowWeeks) {
            Integer quantity = nowWeekDetail.getQuantity();
            if (quantity != null) {
                saleAll = saleAll + quantity;
            }
            Double salesAmount = nowWeekDetail.getSalesAmount();
            if (salesAmount != null) {
                quantityAll = quantityAll + salesAmount;
            }
        }
        DateTime lastWeek = DateUtil.offsetDay(nowWeek, -7);
        // Last week is the half-open span from seven days before this Monday up to, but not
        // including, this Monday, so no row is counted in both weeks.
        List<ProdSalesDetail> lastWeeks = list(new QueryWrapper<ProdSalesDetail>().eq("farm_id", farmId).ge("sell_date", lastWeek).lt("sell_date", nowWeek));
        Double lastQuantityAll = 0.0;
        Integer lastSaleAll = 0;
        for (ProdSalesDetail lastWeekDetail : lastWeeks) {
            Integer quantity = lastWeekDetail.getQuantity();
            if (quantity != null) {
                lastSaleAll = lastSaleAll + quantity;
            }
            Double salesAmount = lastWeekDetail.getSalesAmount();
            if (salesAmount != null) {
                lastQuantityAll = lastQuantityAll + salesAmount;
            }
        }

        // The percentage is the size of the change relative to last week, rounded to two places,
        // and the direction goes in the boolean. For example, 120 against 100 gives true and 20.0,
        // and 80 against 100 gives false and 20.0. Against a last week of zero the rise is 100.0,
        // or 0.0 when this week is zero too.
        if (quantityAll >= lastQuantityAll) {
            map.put("quantityType", true);
            map.put("quantityPercentage", PercentUtil.getGrowth(quantityAll, lastQuantityAll));
        } else {
            map.put("quantityType", false);
            // This branch runs only when last week's amount is the larger one, so the divisor is
            // above this week's amount; formatting with "%.2f" and parsing back rounds the result
            // to two places.
            map.put("quantityPercentage", Double.parseDouble(String.format("%.2f", (lastQuantityAll - quantityAll) / lastQuantityAll * 100)));
        }
        if (saleAll >= lastSaleAll) {
            map.put("saleType", true);
            map.put("salePercentage", PercentUtil.getGrowth(saleAll, lastSaleAll));
        } else {
            map.put("saleType", false);
            // The float cast avoids integer division: with 3 last week and 2 this week, 1/3 in
            // ints would be 0, while as a float it gives 33.33.
            map.put("salePercentage", Double.parseDouble(String.format("%.2f", (float)(lastSaleAll - saleAll) / lastSaleAll * 100)));
        }
        map.put("quantityAll", quantityAll);
        map.put("saleAll", saleAll);

        return new Result(ResultCode.SUCCESS, map);
    }

    /**
     * Maps the day to its Chinese weekday label; the default branch covers SUNDAY, the only day
     * not listed.
     */
    private String getWeek(LocalDate sellDate) {
        DayOfWeek dayOfWeek = sellDate.getDayOfWeek();
        switch (dayOfWeek) {
            case MONDAY:
                return "周一";
            case TUESDAY:
                return "周二";
            case WEDNESDAY:
                return "周三";
            case THURSDAY:
                return "周四";
            case FRIDAY:
                return "周五";
            case SATURDAY:
                return "周六";
            default:
                return "周日";
        }
    }
}
