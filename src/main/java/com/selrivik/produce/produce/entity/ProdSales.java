package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * ERP 商品销售: a farm's sales of one day, with the month-to-date totals
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdSales extends Model<ProdSales> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    //日期
    private Date addDate;

    //当日销量
    private Integer todayQuantity;

    //当日销售额
    private Double todayMoney;

    //本月累计销量
    private Integer monthQuantity;

    //本月累计销售额
    private Double monthMoney;
}
