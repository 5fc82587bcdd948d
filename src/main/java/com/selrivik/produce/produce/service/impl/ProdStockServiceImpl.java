/*
 * Builds the livestock stock series for one farm's big-screen display. A single query fetches the
 * five stock types, and one pass splits the quantities by type and gathers the distinct months in
 * first-seen order. The result is a bare map with one list per type plus the month list, not
 * wrapped in a Result.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdStock;
import com.selrivik.produce.produce.mapper.ProdStockMapper;
import com.selrivik.produce.produce.service.IProdStockService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
public class ProdStockServiceImpl extends ServiceImpl<ProdStockMapper, ProdStock> implements IProdStockService {

    /**
     * 获取大屏存栏
     * @param farmId
     * @return
     */
    @Override
    public Map listStorage(Integer farmId) {
        Map map = new HashMap();
        List list = new ArrayList();
        list.add("sow_stock");
        list.add("boar_stock");
        list.add("grice_stock");
        list.add("piglet_stock");
        list.add("fatpig_stock");
        QueryWrapper<ProdStock> wrapper = new QueryWrapper<>();
        wrapper.in("stock_type", list);
        wrapper.eq("farm_id", farmId);

        // No orderBy is set, so every list follows database order; entry i of a type list lines up
        // with months[i] only when each month has exactly one row of that type.
        List<ProdStock> prodStockList = list(wrapper);

        Set seenMonths = new HashSet();
        List months = new ArrayList();
        List sowStock = new ArrayList();
        List boarStock = new ArrayList();
        List griceStock = new ArrayList();
        List pigletStock = new ArrayList();
        List fatpigStock = new ArrayList();

        for (ProdStock prodStock : prodStockList) {
            // The HashSet drops repeated months, while the months list keeps the first-seen order
            // that the set alone would lose.
            if (seenMonths.add(prodStock.getMonth()))
                months.add(prodStock.getMonth());
            String stockType = prodStock.getStockType();
            Integer stockQuantity = prodStock.getStockQuantity();
            // A null stockType would throw NullPointerException in this switch; there is no
            // default branch, though the in filter above already limits rows to the five listed
            // types.
            switch (stockType) {
                case "sow_stock":
                    sowStock.add(stockQuantity);
                    break;
                case "boar_stock":
                    boarStock.add(stockQuantity);
                    break;
                case "grice_stock":
                    griceStock.add(stockQuantity);
                    break;
                case "piglet_stock":
                    pigletStock.add(stockQuantity);
                    break;
                case "fatpig_stock":
                    fatpigStock.add(stockQuantity);
                    break;
            }
        }
        map.put("sowStock", sowStock);
        map.put("boarStock", boarStock);
        map.put("griceStock", griceStock);
        map.put("pigletStock", pigletStock);
        map.put("fatpigStock", fatpigStock);
        map.put("month", months);
        return map;
    }
}
