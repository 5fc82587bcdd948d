/*
 * JPA entity for one pound type's weighing day, with the gross, tare and net weights as Float
 * totals; addDate is a java.sql.Date, so it carries the day without a time.
 */
package com.selrivik.produce.produce.entity;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * JPA mapping of prod_weight_day: the weights of one pound type (Purchase or Sales) summed over
 * one weighing day.
 */
@Getter
@Setter
@Entity
@Table(name = "prod_weight_day")
public class ProdWeightDayEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Integer id;
    @Column(name = "add_date")
    private Date addDate;
    @Column(name = "pound_type")
    private String poundType;
    /**
     * Float keeps about seven significant digits, unlike the BigDecimal weights of each detail
     * row.
     */
    @Column(name = "gross_weight")
    private Float grossWeight;
    @Column(name = "tare_weight")
    private Float tareWeight;
    @Column(name = "net_weight")
    private Float netWeight;
}
