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

/**
 * Service for monthly production indicators. Each row holds one farm, year, month and stock_type,
 * and the quantity is stored as a string.
 */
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
        // Picks the indicator group by the string "type": "4" is the three rate series, "3" is
        // avg_weight and break_grice, "2" is the three avg_farrow series, and any other value,
        // including null, is break_rate. Each series gets index-aligned "value" and "time" lists
        // in the order the query returns rows.
        String farmId = map.get("farmId");
        String type = map.get("type");
        String startDate = map.get("startDate");
        // The request key is read exactly as "endtDate". A key named "endDate" is never looked at.
        String endtDate = map.get("endtDate");
        QueryWrapper<ProdProduce> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id", farmId);
        if (StringUtils.isNotBlank(startDate)) {
            // Characters 0-3 are parsed as the year and 5-6 as the month, so the text must be at
            // least seven characters in "yyyy-MM" form. Shorter text throws
            // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
            Integer year = Integer.parseInt(startDate.substring(0, 4));
            Integer month = Integer.parseInt(startDate.substring(5, 7));
            wrapper.apply("year * 100 + month >= {0}", year * 100 + month);
        }
        if (StringUtils.isNotBlank(endtDate)) {
            Integer year = Integer.parseInt(endtDate.substring(0, 4));
            Integer month = Integer.parseInt(endtDate.substring(5, 7));
            wrapper.apply("year * 100 + month <= {0}", year * 100 + month);
        }
        List<String> stockTypes = new ArrayList<>();
        List<ProdProduce> prodProduces = new ArrayList<>();
        Map endMap = new HashMap();
        // The type is compared as a string, so a numeric type has to arrive as its text form.
        if ("4".equals(type)) {
            stockTypes.add("grice_rate");
            stockTypes.add("piglet_rate");
            stockTypes.add("fatpig_rate");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List priceTime = new ArrayList();
            List priceValue = new ArrayList();
            List pigletTime = new ArrayList();
            List pigletValue = new ArrayList();
            List fatpigTime = new ArrayList();
            List fatpigValue = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                // The label is year + "-" + month with no zero padding, so month 3 ends in "-3",
                // not "-03".
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("grice_rate".equals(stockType)) {
                    // Rate rows store a fraction. toBaifenbi turns it into a percent string, for
                    // example "0.1234" becomes "12.34".
                    priceValue.add(toBaifenbi(quantity));
                    priceTime.add(time);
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

            // The series maps and the top-level flags isPercentage, isWeight and isHead are fixed
            // for each type, not taken from the data. A series with no rows still appears, with
            // empty lists.
            Map map1 = new HashMap();
            map1.put("value", priceValue);
            map1.put("time", priceTime);
            map1.put("isPercentage", 1);
            endMap.put("grice_rate", map1);
            Map map2 = new HashMap();
            map2.put("value", pigletValue);
            map2.put("time", pigletTime);
            map2.put("isPercentage", 1);
            endMap.put("piglet_rate", map2);
            Map map3 = new HashMap();
            map3.put("value", fatpigValue);
            map3.put("time", fatpigTime);
            map3.put("isPercentage", 1);
            endMap.put("fatpig_rate", map3);
            endMap.put("isPercentage", 1);
            endMap.put("isWeight", 0);
            endMap.put("isHead", 0);
        } else if ("3".equals(type)) {
            stockTypes.add("avg_weight");
            stockTypes.add("break_grice");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List priceTime = new ArrayList();
            List priceValue = new ArrayList();
            List pigletTime = new ArrayList();
            List pigletValue = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("avg_weight".equals(stockType)) {
                    // Weight and count series are passed on as the stored strings, without scaling
                    // or formatting.
                    priceValue.add(quantity);
                    priceTime.add(time);
                }
                if ("break_grice".equals(stockType)) {
                    pigletValue.add(quantity);
                    pigletTime.add(time);
                }
            }

            Map map1 = new HashMap();
            map1.put("value", priceValue);
            map1.put("time", priceTime);
            map1.put("isPercentage", 2);
            endMap.put("avg_weight", map1);
            Map map2 = new HashMap();
            map2.put("value", pigletValue);
            map2.put("time", pigletTime);
            map2.put("isPercentage", 0);
            endMap.put("break_grice", map2);
            endMap.put("isPercentage", 0);
            endMap.put("isWeight", 1);
            endMap.put("isHead", 1);
        } else if ("2".equals(type)) {
            stockTypes.add("avg_farrow_1");
            stockTypes.add("avg_farrow_2");
            stockTypes.add("avg_farrow_3");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List priceTime = new ArrayList();
            List priceValue = new ArrayList();
            List pigletTime = new ArrayList();
            List pigletValue = new ArrayList();
            List fatpigTime = new ArrayList();
            List fatpigValue = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("avg_farrow_1".equals(stockType)) {
                    priceValue.add(quantity);
                    priceTime.add(time);
                }
                if ("avg_farrow_2".equals(stockType)) {
                    pigletValue.add(quantity);
                    pigletTime.add(time);
                }
                if ("avg_farrow_3".equals(stockType)) {
                    fatpigValue.add(quantity);
                    fatpigTime.add(time);
                }
            }

            Map map1 = new HashMap();
            map1.put("value", priceValue);
            map1.put("time", priceTime);
            map1.put("isPercentage", 0);
            endMap.put("avg_farrow_1", map1);
            Map map2 = new HashMap();
            map2.put("value", pigletValue);
            map2.put("time", pigletTime);
            map2.put("isPercentage", 0);
            endMap.put("avg_farrow_2", map2);
            Map map3 = new HashMap();
            map3.put("value", fatpigValue);
            map3.put("time", fatpigTime);
            map3.put("isPercentage", 0);
            endMap.put("avg_farrow_3", map3);
            endMap.put("isPercentage", 0);
            endMap.put("isWeight", 0);
            endMap.put("isHead", 1);
        } else {
            stockTypes.add("break_rate");
            wrapper.in("stock_type", stockTypes);
            prodProduces = list(wrapper);
            List priceTime = new ArrayList();
            List priceValue = new ArrayList();
            for (ProdProduce prodProduce : prodProduces) {
                String stockType = prodProduce.getStockType();
                String quantity = prodProduce.getStockQuantity();
                String time = prodProduce.getYear() + "-" + prodProduce.getMonth();
                if ("break_rate".equals(stockType)) {
                    priceValue.add(toBaifenbi(quantity));
                    priceTime.add(time);
                }
            }

            Map map1 = new HashMap();
            map1.put("value", priceValue);
            map1.put("time", priceTime);
            map1.put("isPercentage", 1);
            endMap.put("break_rate", map1);
            endMap.put("isPercentage", 1);
            endMap.put("isWeight", 0);
            endMap.put("isHead", 0);
        }

        return new Result(ResultCode.SUCCESS, endMap);
    }

    /**
     * Multiplies by 100 and formats with DecimalFormat "0.00", so it uses half-even rounding and
     * the default locale's decimal separator. For example, "0.5" gives "50.00". A null quantity
     * throws NullPointerException, and non-numeric text throws NumberFormatException.
     */
    private String toBaifenbi(String quantity) {
        return new DecimalFormat("0.00").format(Double.parseDouble(quantity) * 100);
    }
}
