/*
 * JPA entity for one imported weighing: vehicle, pound type, parties, goods and weights, with
 * price and money. Weights and money are BigDecimal, so they keep their exact decimals;
 * weighingTime is a java.sql.Date that holds the day only, while addDate is a Timestamp that keeps
 * the moment of import with its time.
 */
package com.selrivik.produce.produce.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * JPA mapping of prod_weight_details: one weighing record imported from the weighing service.
 * weighingTime holds the weighing day; addDate is the moment of import.
 */
@Getter
@Setter
@Entity
@Table(name = "prod_weight_details")
public class ProdWeightDetailsEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Integer id;
    @Column(name = "serial_number")
    private String serialNumber;
    @Column(name = "car_number")
    private String carNumber;
    @Column(name = "pound_type")
    private String poundType;
    @Column(name = "consigner")
    private String consigner;
    @Column(name = "consignee")
    private String consignee;
    @Column(name = "variety")
    private String variety;
    @Column(name = "specification")
    private String specification;
    /**
     * Compare these with compareTo, since BigDecimal.equals also compares scale, so 1.0 and 1.00
     * are not equal.
     */
    @Column(name = "gross_weight")
    private BigDecimal grossWeight;
    @Column(name = "tare_weight")
    private BigDecimal tareWeight;
    @Column(name = "net_weight")
    private BigDecimal netWeight;
    @Column(name = "deduction_weight")
    private BigDecimal deductionWeight;
    @Column(name = "actual_weight")
    private BigDecimal actualWeight;
    @Column(name = "price")
    private BigDecimal price;
    @Column(name = "money")
    private BigDecimal money;
    /**
     * ProdWeightDetailsRepo.getWeightDetails matches this column by its yyyy-MM-dd form, so only
     * the day counts.
     */
    @Column(name = "weighing_time")
    private Date weighingTime;
    @Column(name = "weighing_type")
    private String weighingType;
    /**
     * Keeps the time of day, unlike weighingTime; it records the import, not the weighing.
     */
    @Column(name = "add_date")
    private Timestamp addDate;
    @Column(name = "unit1")
    private String unit1;
}
