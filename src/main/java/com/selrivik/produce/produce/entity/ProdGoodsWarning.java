/*
 * Persistent record tying a goods name, a quantity and a safe line to a farm, with time fields;
 * MyBatis-Plus Model supplies active-record persistence and Lombok the chained accessors.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.time.LocalTime;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdGoodsWarning extends Model<ProdGoodsWarning> {

    private static final long serialVersionUID = 1L;

    /**
     * Left to database auto-increment through IdType.AUTO rather than assigned in Java.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;


    /**
     * LocalTime holds only a time of day with no date, unlike setTime, which is a java.util.Date.
     */
    private LocalTime warningTime;


    private String goods;


    private Integer quantity;


    private Integer safeLine;


    private Integer isWarning;


    private Date setTime;


    private Integer farmId;


}
