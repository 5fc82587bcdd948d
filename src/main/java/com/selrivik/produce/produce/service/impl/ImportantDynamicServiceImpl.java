/*
 * Builds the per-farm indicator payload from the current year and a fixed month of 2. Those values
 * drive two lookups: an example query for the month's dynamic-indicator rows and a repository
 * query for important-indicator rows. The important rows are grouped under the four indicator
 * types from getTitle, giving each a headline number with a sign and month/value lists for a
 * chart. Both results go into one JSONObject under count and list, wrapped in a success Result.
 */
package com.selrivik.produce.produce.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdImportantIndicatorEntity;
import com.selrivik.produce.produce.entity.ProdIndicatorDynamicEntity;
import com.selrivik.produce.produce.repo.ProdImportantIndicatorRepo;
import com.selrivik.produce.produce.repo.ProdIndicatorDynamicRepo;
import com.selrivik.produce.produce.service.IImportantDynamicService;
import com.selrivik.produce.produce.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.stereotype.Service;

@Service
public class ImportantDynamicServiceImpl implements IImportantDynamicService {


    @Autowired
    private DateUtil dateUtil;

    @Autowired
    private ProdIndicatorDynamicRepo indicatorDynamicRepo;

    @Autowired
    private ProdImportantIndicatorRepo importantIndicatorRepo;


    @Override
    public Result getImportantDynamicForIndex(Integer farmId) {
        // The year is a string that both helpers parse with Integer.parseInt, so a non-numeric
        // value from getThisYear throws there.
        String year = dateUtil.getThisYear();
        //月份固定为2月
        String month = "2";
        System.out.println("year>>" + year);
        System.out.println("month>>" + month);

        // Both helpers get the same year and month, so the counts and the headline values describe
        // the same period.
        List<ProdIndicatorDynamicEntity> dynamicEntityList = getDynamicCount(farmId, year, month);

        JSONArray importantJa = getOneWeekImportant(farmId, year, month);

        System.out.println("11 importantJa.size>>" + importantJa.size());

        JSONObject outJo = new JSONObject();
        outJo.put("count", dynamicEntityList);
        outJo.put("list", importantJa);

        return new Result(ResultCode.SUCCESS, outJo);
    }

    private JSONArray getOneWeekImportant(Integer farmId, String year, String month) {

        JSONArray outJa = new JSONArray();

        // The title entries fix the order and number of output objects: there is one per entry,
        // even when no row matches it.
        JSONArray titleJa = getTitle();

        List<ProdImportantIndicatorEntity> importantList =
                importantIndicatorRepo.findAllByFarmIdAndStartAndEndDate(farmId, year, Integer.parseInt(month));


        for (int i = 0; i < titleJa.size(); i++) {
            JSONObject titleJo = titleJa.getJSONObject(i);


            List timeList = new ArrayList();
            List dataList = new ArrayList();

            JSONObject newJo = new JSONObject();
            outJa.add(newJo);
            newJo.put("title", titleJo.getString("title"));
            newJo.put("subtitle", titleJo.getString("subtitle"));
            newJo.put("percent", titleJo.getBoolean("percent"));

            for (ProdImportantIndicatorEntity importantEntity : importantList) {
                // The type match trims the title's type and ignores case, so a stock type of PSY
                // matches psy.
                if (titleJo.getString("type").trim().equalsIgnoreCase(importantEntity.getStockType())) {

                    // Each matching row overwrites titleNum, ifPositive and subtitleNum, so the
                    // last match in repository order sets the headline. Rows for this year and
                    // month take their sign from riseFall; any other row shows positive.
                    if (importantEntity.getYear() == Integer.parseInt(year) &&
                            importantEntity.getMonth() == Integer.parseInt(month)) {

                        //获取动态顶部展示的数字
                        newJo.put("titleNum", importantEntity.getStockQuantity().replace("%",""));

                        // For example, stockQuantity 85% and range1 3% with riseFall -1 give
                        // titleNum 85 and subtitleNum -3. A riseFall of 0 also takes the negative
                        // branch.
                        if (importantEntity.getRiseFall() > 0) {
                            newJo.put("ifPositive", true);
                            newJo.put("subtitleNum", "+" + importantEntity.getRange1().replace("%",""));
                            System.out.println(">0");
                        } else {
                            newJo.put("ifPositive", false);
                            newJo.put("subtitleNum", "-" + importantEntity.getRange1().replace("%",""));

                            System.out.println("<0");
                        }
                    } else {
                        newJo.put("titleNum", importantEntity.getStockQuantity().replace("%",""));

                        newJo.put("ifPositive", true);

                        newJo.put("subtitleNum", "+" + importantEntity.getRange1().replace("%",""));
                    }


                    // Every matching row, current or not, adds one chart point: its month on x and
                    // its quantity with the percent sign removed on y.
                    timeList.add(importantEntity.getMonth());

                    dataList.add(importantEntity.getStockQuantity().replace("%",""));
                }
            }

            // With no matching rows the object keeps only title, subtitle, percent and empty
            // lists, with no titleNum or sign keys.
            JSONObject dataJo = new JSONObject();
            dataJo.put("timeList", timeList);
            dataJo.put("dataList", dataList);

            newJo.put("data", dataJo);
        }

        return outJa;
    }

    /**
     * Only the last two entries are flagged as percentages, and type is the key compared with
     * getStockType above.
     */
    private JSONArray getTitle() {
        JSONArray titleJa = new JSONArray();

        JSONObject psyJo = new JSONObject();
        titleJa.add(psyJo);
        psyJo.put("title", "PSY");
        psyJo.put("type", "psy");
        psyJo.put("subtitle", "衡量母猪群繁殖性能力指标,一头母猪一年提供的成活仔猪数");
        psyJo.put("percent", false);

        JSONObject avgFarrow1Jo = new JSONObject();
        titleJa.add(avgFarrow1Jo);
        avgFarrow1Jo.put("title", "平均窝产仔猪");
        avgFarrow1Jo.put("type", "avg_farrow_1");
        avgFarrow1Jo.put("subtitle", "母猪每一台生产的仔猪数量");
        avgFarrow1Jo.put("percent", false);

        JSONObject griceRateJo = new JSONObject();
        titleJa.add(griceRateJo);
        griceRateJo.put("title", "产房成活率");
        griceRateJo.put("type", "grice_rate");
        griceRateJo.put("subtitle", "每一窝仔猪断奶前平均存活数量");
        griceRateJo.put("percent", true);

        JSONObject pigletRateJo = new JSONObject();
        titleJa.add(pigletRateJo);
        pigletRateJo.put("title", "保育成活率");
        pigletRateJo.put("type", "piglet_rate");
        pigletRateJo.put("subtitle", "保育阶段的猪只存活率");
        pigletRateJo.put("percent", true);

        return titleJa;
    }


    /**
     * Spring Data's default example matcher ignores null properties, so farmId, year and month
     * filter the rows, along with any other property the entity leaves non-null.
     */
    private List<ProdIndicatorDynamicEntity> getDynamicCount(Integer farmId, String year, String month) {

        ProdIndicatorDynamicEntity findDynamicEntity = new ProdIndicatorDynamicEntity();
        findDynamicEntity.setFarmId(farmId);
        findDynamicEntity.setYear(Integer.parseInt(year));
        findDynamicEntity.setMonth(Integer.parseInt(month));

        Example<ProdIndicatorDynamicEntity> findExample = Example.of(findDynamicEntity);

        return indicatorDynamicRepo.findAll(findExample);
    }


}
