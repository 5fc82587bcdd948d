/*
 * Groups an screateTime string and a floorId with three boxed integer values, onevalue to
 * threevalue.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class FodderDto {

    private static final long serialVersionUID = 1L;

    private String screateTime;
    private Integer floorId;
    private Integer onevalue;
    private Integer twovalue;
    private Integer threevalue;
}
