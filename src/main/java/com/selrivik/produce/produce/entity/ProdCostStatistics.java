/*
 * Row object for one farm's cost-statistics record, with the per-group cost figures and the total
 * held as strings. Extending MyBatis-Plus Model gives it active-record persistence, and Lombok
 * generates chained setters plus equals and hashCode that include the superclass.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 猪场管理-成本统计
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdCostStatistics extends Model<ProdCostStatistics> {

    /**
     * Fixed serial version, so serialized instances stay compatible while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    //主键id
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    //场id
    private Integer farmId;

    //场名
    private String farmName;

    //基础群
    private String baseGroup;

    //乳猪群
    private String pigletGroup;

    //育肥猪
    private String fattenPig;

    //更新后备
    private String replaceGilt;

    //公共
    private String commonCost;

    //总计
    private String total;

    //科目名称
    private String projectName;

    //修改时间
    private Date addDate;
}
