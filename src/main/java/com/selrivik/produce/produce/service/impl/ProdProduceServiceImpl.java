/*
 * Builds chart series of one farm's monthly production indicators for a chosen group. It filters
 * ProdProduce rows by farm and an optional year-month range, fetches only the stock types of the
 * requested group, and splits the rows into parallel value and time lists per stock type. The rate
 * groups (type "4" and the fallback) pass each value through toBaifenbi to turn a fraction into a
 * percentage string, while the other groups keep the stored string as is. Each series map and the
 * outer map carry isPercentage, isWeight and isHead flags, and the whole map is returned inside a
 * SUCCESS Result.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdProduce;
import com.selrivik.produce.produce.mapper.ProdProduceMapper;
import com.selrivik.produce.produce.service.IProdProduceService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ProdProduceServiceImpl extends ServiceImpl<ProdProduceMapper, ProdProduce> implements IProdProduceService {

    /**
     * 重要指标
     *
     * @param map
     * @return
     */
    @Override
    public Result listImportance(Map<String, String> map) {
        String farmId = map.get("farmId");
        String type = map.get("type");
        String startDate = map.get("startDate");
        // The upper bound is read from the key "endtDate", so only a value under that exact key
        // limits the range; without it the range is open at the top.
        String endDate = map.get("endtDate");
        QueryWrapper<ProdProduce> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id", farmId);
        if (StringUtils.isNotBlank(startDate)) {
            // Both bounds must start with four year digits and have the month at positions 5–6 (a
            // yyyy-MM prefix); a shorter string throws StringIndexOutOfBoundsException and
            // non-digits throw NumberFormatException.
            Integer year = Integer.parseInt(startDate.substring(0, 4));
            Integer month = Integer.parseInt(startDate.substring(5, 7));
            // year*100+month packs the pair into one sortable integer, so December of a year
            // (YYYY12) sorts below January of the next ((YYYY+1)01); the SQL builds the same
            // number from the row's columns and compares it with the bound passed as parameter
            // {0}.
            wrapper.apply("year * 100 + month >= {0}", year * 100 + month);
        }
        if (StringUtils.isNotBlank(endDate)) {
            Integer year = Integer.parseInt(endDate.substring(0, 4));
            Integer month = Integer.parseInt(endDate.substring(5, 7));
            wrapper.apply("year * 100 + month <= {0}", year * 100 + month);
        }
        // stockTypes is filled per branch and narrows the query to that group, and endMap collects
        // the series maps and flags returned to the caller.
        List<String> stockTypes = new ArrayList<>();
        List<ProdProduce> prodProduces = new ArrayList<>();
        Map endMap = new HashMap();
        if ("4".equals(type)) {
            stockTypes.add("grice_rate");
            stockTypes.add("piglet_rate");
            stockTypes.add("fatpig_rate");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List griceTime = new ArrayList();
            List griceValue = new ArrayList();
            List pigletTime = new ArrayList();
            List pigletValue = new ArrayList();
            List fatpigTime = new ArrayList();
            List fatpigValue = new ArrayList();
            // No orderBy is set, so each series keeps the order rows come back from the database;
            // value[i] and time[i] always belong to the same row because both are appended
            // together.
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                // Year and month are joined with a hyphen and no padding is added here, so the
                // label shows whatever the two getters return.
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("grice_rate".equals(stockType)) {
                    // toBaifenbi throws on a null or non-numeric quantity, which aborts the whole
                    // request.
                    griceValue.add(toBaifenbi(quantity));
                    griceTime.add(time);
                }
                if ("piglet_rate".equals(stockType)) {
                    pigletValue.add(toBaifenbi(quantity));
                    pigletTime.add(time);
                }
                if ("fatpig_rate".equals(stockType)) {
                    fatpigValue.add(toBaifenbi(quantity));
                    fatpigTime.add(time);
                }
            }

            Map griceMap = new HashMap();
            griceMap.put("value", griceValue);
            griceMap.put("time", griceTime);
            griceMap.put("isPercentage", 1);
            endMap.put("grice_rate", griceMap);
            Map pigletMap = new HashMap();
            pigletMap.put("value", pigletValue);
            pigletMap.put("time", pigletTime);
            pigletMap.put("isPercentage", 1);
            endMap.put("piglet_rate", pigletMap);
            Map fatpigMap = new HashMap();
            fatpigMap.put("value", fatpigValue);
            fatpigMap.put("time", fatpigTime);
            fatpigMap.put("isPercentage", 1);
            endMap.put("fatpig_rate", fatpigMap);
            // The outer flags describe the group as a whole, next to the per-series isPercentage
            // inside each series map.
            endMap.put("isPercentage", 1);
            endMap.put("isWeight", 0);
            endMap.put("isHead", 0);
        } else if ("3".equals(type)) {
            stockTypes.add("avg_weight");
            stockTypes.add("break_grice");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List weightTime = new ArrayList();
            List weightValue = new ArrayList();
            List breakGriceTime = new ArrayList();
            List breakGriceValue = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("avg_weight".equals(stockType)) {
                    weightValue.add(quantity);
                    weightTime.add(time);
                }
                if ("break_grice".equals(stockType)) {
                    breakGriceValue.add(quantity);
                    breakGriceTime.add(time);
                }
            }

            Map weightMap = new HashMap();
            weightMap.put("value", weightValue);
            weightMap.put("time", weightTime);
            weightMap.put("isPercentage", 2);
            endMap.put("avg_weight", weightMap);
            Map breakGriceMap = new HashMap();
            breakGriceMap.put("value", breakGriceValue);
            breakGriceMap.put("time", breakGriceTime);
            breakGriceMap.put("isPercentage", 0);
            endMap.put("break_grice", breakGriceMap);
            endMap.put("isPercentage", 0);
            endMap.put("isWeight", 1);
            endMap.put("isHead", 1);
        } else if ("2".equals(type)) {
            stockTypes.add("avg_farrow_1");
            stockTypes.add("avg_farrow_2");
            stockTypes.add("avg_farrow_3");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List farrow1Time = new ArrayList();
            List farrow1Value = new ArrayList();
            List farrow2Time = new ArrayList();
            List farrow2Value = new ArrayList();
            List farrow3Time = new ArrayList();
            List farrow3Value = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("avg_farrow_1".equals(stockType)) {
                    farrow1Value.add(quantity);
                    farrow1Time.add(time);
                }
                if ("avg_farrow_2".equals(stockType)) {
                    farrow2Value.add(quantity);
                    farrow2Time.add(time);
                }
                if ("avg_farrow_3".equals(stockType)) {
                    farrow3Value.add(quantity);
                    farrow3Time.add(time);
                }
            }

            Map farrow1Map = new HashMap();
            farrow1Map.put("value", farrow1Value);
            farrow1Map.put("time", farrow1Time);
            farrow1Map.put("isPercentage", 0);
            endMap.put("avg_farrow_1", farrow1Map);
            Map farrow2Map = new HashMap();
            farrow2Map.put("value", farrow2Value);
            farrow2Map.put("time", farrow2Time);
            farrow2Map.put("isPercentage", 0);
            endMap.put("avg_farrow_2", farrow2Map);
            Map farrow3Map = new HashMap();
            farrow3Map.put("value", farrow3Value);
            farrow3Map.put("time", farrow3Time);
            farrow3Map.put("isPercentage", 0);
            endMap.put("avg_farrow_3", farrow3Map);
            endMap.put("isPercentage", 0);
            endMap.put("isWeight", 0);
            endMap.put("isHead", 1);
        } else {
            stockTypes.add("break_rate");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List breakRateTime = new ArrayList();
            List breakRateValue = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("break_rate".equals(stockType)) {
                    breakRateValue.add(toBaifenbi(quantity));
                    breakRateTime.add(time);
                }
            }

            Map breakRateMap = new HashMap();
            breakRateMap.put("value", breakRateValue);
            breakRateMap.put("time", breakRateTime);
            breakRateMap.put("isPercentage", 1);
            endMap.put("break_rate", breakRateMap);
            endMap.put("isPercentage", 1);
            endMap.put("isWeight", 0);
            endMap.put("isHead", 0);
        }

        return new Result(ResultCode.SUCCESS, endMap);
    }

    /**
     * Multiplies the stored fraction by 100 and formats it with two decimals, e.g. "0.8567" gives
     * "85.67" and "1" gives "100.00"; DecimalFormat uses the default locale's decimal separator.
     */
    private String toBaifenbi(String quantity) {
        return new DecimalFormat("0.00").format(Double.parseDouble(quantity) * 100);
    }
}
