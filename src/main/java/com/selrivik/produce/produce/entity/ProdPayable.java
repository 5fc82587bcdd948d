package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 应收应付款: payType 1 is a receivable, 2 a payable; rank orders the list
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdPayable extends Model<ProdPayable> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    //客户或供应商名称
    private String name;

    //金额
    private String money;

    //排名
    private Integer rank;

    //1 应收 2 应付
    private Integer payType;
}
