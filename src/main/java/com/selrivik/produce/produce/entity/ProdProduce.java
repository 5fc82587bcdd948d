package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * ERP 生产指标: one stock type of a farm in a month, the quantity as text
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdProduce extends Model<ProdProduce> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    private Integer year;

    private Integer month;

    //指标编码
    private String stockType;

    //指标名称
    private String stockName;

    //指标值
    private String stockQuantity;
}
